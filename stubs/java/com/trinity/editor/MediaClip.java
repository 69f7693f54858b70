// Stand-in for the Trinity video editor (com.trinity.editor, native, not served by the registry).
// MediaClip: a video or still image file and the time range of it that the timeline plays.
package com.trinity.editor;

public class MediaClip {
    private final String path;
    private final TimeRange timeRange;

    public MediaClip(String path, TimeRange timeRange) {
        this.path = path;
        this.timeRange = timeRange;
    }

    public MediaClip(String path) {
        this(path, null);
    }

    public String getPath() {
        return path;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    /** Length on the timeline in milliseconds (0 when no range was given). */
    public long getDuration() {
        return timeRange == null ? 0 : Math.max(0, timeRange.getEnd() - timeRange.getStart());
    }
}
