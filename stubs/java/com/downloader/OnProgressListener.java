// Stand-in for PRDownloader (com.downloader, not served by the registry).
// OnProgressListener: told on the main thread how many bytes have arrived so far.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
