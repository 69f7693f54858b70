// Stand-in for PRDownloader (com.downloader, not served by the registry).
// Status: state of a download known to PRDownloader.
package com.downloader;

public enum Status {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
