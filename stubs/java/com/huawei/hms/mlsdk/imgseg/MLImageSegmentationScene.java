// Stand-in for Huawei ML Kit image segmentation (not served by the registry).
// MLImageSegmentationScene: which outputs a segmentation returns.
package com.huawei.hms.mlsdk.imgseg;

public final class MLImageSegmentationScene {
    public static final int ALL = 0;
    public static final int MASK_ONLY = 1;
    public static final int FOREGROUND_ONLY = 2;
    public static final int GRAYSCALE_ONLY = 3;

    private MLImageSegmentationScene() {
    }
}
