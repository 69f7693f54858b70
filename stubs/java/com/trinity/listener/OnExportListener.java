// Stand-in for the Trinity video exporter's listener (native engine, not served by the
// registry); all calls arrive on the main thread.
package com.trinity.listener;

public interface OnExportListener {
    /** progress from 0 to 1. */
    void onExportProgress(float progress);

    void onExportComplete();

    void onExportCanceled();

    void onExportFailed();
}
