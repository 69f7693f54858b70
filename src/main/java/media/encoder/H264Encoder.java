/*
 * Sets up an H.264 video encoder that takes its input from a Surface. configure checks the sizes
 * and rates, then builds an AVC format with surface color input and a one-second key-frame
 * interval. It creates and configures the encoder, obtains its input surface and starts it.
 * Failures come back as -1 instead of as exceptions. NAL_START_CODE holds the four-byte Annex B
 * start code that precedes each NAL unit.
 */
package media.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import com.tencent.mars.xlog.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encoder
 */
public final class H264Encoder {

    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    public MediaCodec codec;

    public long presentationTimeUs;

    /**
     * Frames are drawn into this surface instead of being queued as input buffers. It stays null
     * until configure reaches createInputSurface.
     */
    public Surface inputSurface;

    /**
     * 作为基本信息，视频要求设置视频的width、height，音频要求设置声道数，采样率
     * 作为压缩力度的影响参数，视频要求设置bitRate（比特率），音频要求设置bitRate（比特率）
     * 解码视频还需指定帧率（frameRate），而关键帧间隔是在编码时使用的（KEY_I_FRAME_INTERVAL）
     *
     * @param width     w
     * @param height    h
     * @param bitRate   码率
     * @param frameRate 帧率
     * @return 成功返回 0，失败返回 -1
     */
    public final int configure(int width, int height, int bitRate, int frameRate) {
        // For example, configure(0, 720, 2000000, 30) returns -1 here, before any codec is
        // created.
        if (width <= 0 || height <= 0 || bitRate <= 0 || frameRate <= 0) {
            Log.e("H264Encoder", "configure: width, height, bit rate and frame rate must be positive");
            return -1;
        }
        // 编码视频mimeType，宽，高
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        Intrinsics.checkNotNullExpressionValue(mediaFormat, "createVideoFormat(MIME_TYPE, width, height)");
        // 颜色格式
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // 编码的码率
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        // 帧率
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // IFrame 间隔 s
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        try {
            // 编码mime类型
            codec = MediaCodec.createEncoderByType(MIME_TYPE);
            // 配置
            if (codec != null) {
                codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            // MediaCodec requires createInputSurface after configure and before start; other
            // orders throw IllegalStateException.
            inputSurface = (codec == null) ? null : codec.createInputSurface();

            if (codec != null) {
                codec.start();
            }
        } catch (Exception e) {
            // Any failure is logged and reported as -1, for example when no encoder exists for
            // video/avc or the size is unsupported.
            e.printStackTrace();
            e.getMessage();
            Log.e("H264Encoder", "configure: " + e.getMessage());
            return -1;
        }
        return 0;
    }

    private static final String MIME_TYPE = "video/avc";

    // NAL 起始码
    public static final byte[] NAL_START_CODE = new byte[]{0x00, 0x00, 0x00, 0x01};


}
