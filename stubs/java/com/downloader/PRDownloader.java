// Stand-in for PRDownloader (com.downloader, not served by the registry).
// PRDownloader: entry point: initialize with a config, download(url, dir, name) makes a request
// builder; requests run on a small thread pool and can be cancelled by id or tag.
package com.downloader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PRDownloader {
    private static volatile PRDownloaderConfig sConfig;
    private static ExecutorService sExecutor;
    private static final Map<Integer, DownloadRequest> sRequests = new ConcurrentHashMap<>();

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    /**
     * The context is ignored in this stub, which only stores the config; PRDownloader itself keeps
     * the context to open its download database when the config enables one.
     */
    public static void initialize(Context context, PRDownloaderConfig config) {
        sConfig = config;
    }

    static PRDownloaderConfig config() {
        PRDownloaderConfig config = sConfig;
        return config != null ? config : PRDownloaderConfig.newBuilder().build();
    }

    static synchronized ExecutorService executor() {
        if (sExecutor == null) {
            sExecutor = Executors.newFixedThreadPool(3, r -> {
                Thread thread = new Thread(r, "PRDownloader");
                thread.setDaemon(true);
                return thread;
            });
        }
        return sExecutor;
    }

    static void register(DownloadRequest request) {
        sRequests.put(request.getDownloadId(), request);
    }

    static void unregister(DownloadRequest request) {
        sRequests.remove(request.getDownloadId(), request);
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = sRequests.get(downloadId);
        return request != null ? request.getStatus() : Status.UNKNOWN;
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = sRequests.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    public static void cancel(Object tag) {
        for (DownloadRequest request : new ArrayList<>(sRequests.values())) {
            if (tag != null && tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    public static void cancelAll() {
        List<DownloadRequest> all = new ArrayList<>(sRequests.values());
        for (DownloadRequest request : all) {
            request.cancel();
        }
    }

    public static synchronized void shutDown() {
        cancelAll();
        if (sExecutor != null) {
            sExecutor.shutdownNow();
            sExecutor = null;
        }
    }
}
