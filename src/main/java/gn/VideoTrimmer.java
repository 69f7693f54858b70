/*
 * Copies a time window of an MP4 into a new MP4 with MediaExtractor and MediaMuxer, without
 * decoding. It first maps each video or audio input track to a muxer track, then seeks to the
 * start. It then streams samples in the extractor's order, shifting their timestamps so the output
 * starts at zero. Both objects are created and released within one call, so calls share no state,
 * and the steps follow MediaMuxer's required order: addTrack, start, writeSampleData, stop.
 */
package gn;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Cuts the part of an MP4 between two positions into a new MP4 without re-encoding: every video
 * and audio track is copied sample by sample from the sync frame at or before startMs up to endMs.
 * Used by the trim screen's save step (TrimSaveTask).
 */
public final class VideoTrimmer {
    private VideoTrimmer() {
    }

    public static void trim(File src, File dst, int startMs, int endMs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src.getAbsolutePath());
            muxer = new MediaMuxer(dst.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] outTracks = new int[trackCount];
            // The buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among the
            // copied tracks, so readSampleData has room for the biggest declared sample; for
            // example, a track declaring 2,097,152 bytes raises it to 2 MiB.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // -1 marks a track that is not copied, such as one whose MIME type is neither
                // video nor audio, and the write loop skips it.
                outTracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    outTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            // Multiplying by 1000L keeps the product in long; 3,000,000 ms times 1000 would
            // overflow an int.
            long startUs = startMs * 1000L;
            long endUs = endMs * 1000L;
            // Seeking back to the previous sync sample makes the first copied sample a key frame,
            // and startUs is reset to where that sample really is. For example, startMs 5000 with
            // a key frame at 4.2 s gives startUs 4,200,000, so that frame is written at time 0. A
            // -1 sample time is clamped to 0.
            if (startUs > 0) {
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                startUs = Math.max(0L, extractor.getSampleTime());
            }
            // start must follow every addTrack, because tracks cannot be added once the muxer has
            // started.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                // A negative size means the extractor has no more samples, which ends the copy
                // normally.
                if (info.size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                // An endMs of 0 or less means no end limit. Samples arrive interleaved across
                // tracks, so the copy stops at the first sample of any track past endUs.
                if (endUs > 0 && sampleTime > endUs) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                // Skips samples whose track got no muxer track (-1).
                if (track >= 0 && outTracks[track] >= 0) {
                    // Times are shifted by startUs, and a sample earlier than startUs gets 0
                    // instead of a negative time.
                    info.presentationTimeUs = Math.max(0L, sampleTime - startUs);
                    // Only the sync flag is carried over, as the muxer's key-frame flag; all other
                    // extractor flags are dropped.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(outTracks[track], buffer, info);
                }
                // advance must run on every pass, including skipped samples, or the loop would
                // read the same sample forever.
                extractor.advance();
            }
            // stop finishes the MP4 file and is reached only when the loop ends without an
            // exception.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // An IllegalStateException from release is swallowed so it cannot replace an
                    // exception already thrown in the try block.
                    muxer.release();
                } catch (IllegalStateException ignored) {
                }
            }
        }
    }
}
