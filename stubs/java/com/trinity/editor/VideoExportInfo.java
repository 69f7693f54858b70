// Stand-in for the Trinity video exporter (com.trinity.editor, native, not served by the
// registry). VideoExportInfo: where to write the exported video and its size and flags.
package com.trinity.editor;

public class VideoExportInfo {
    public String path;
    public int width = 544;
    public int height = 960;
    public int videoBitRate = 18432;
    public int frameRate = 25;
    public int sampleRate = 44100;
    public int channelCount = 1;
    public int audioBitRate = 128;
    public boolean mediaCodecDecode = true;
    public boolean mediaCodecEncode = true;
    public boolean isScaled;
    public boolean isCropped;

    public VideoExportInfo(String path) {
        this.path = path;
    }
}
