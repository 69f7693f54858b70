// Stand-in for the Trinity video editor (com.trinity.editor, native, not served by the registry).
// TimeRange: the part of a clip that is used, in milliseconds.
package com.trinity.editor;

public class TimeRange {
    private final long start;
    private final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "TimeRange(start=" + start + ", end=" + end + ")";
    }
}
