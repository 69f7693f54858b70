// Stand-in for Huawei ML Kit image segmentation (not served by the registry).
// MLImageSegmentationSetting: exact or fast, body or whole-image segmentation, and the scene.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    public static final int BODY_SEG = 0;
    public static final int IMAGE_SEG = 1;
    public static final int HAIR_SEG = 2;

    private final boolean exact;
    private final int analyzerType;
    private final int scene;

    private MLImageSegmentationSetting(boolean exact, int analyzerType, int scene) {
        this.exact = exact;
        this.analyzerType = analyzerType;
        this.scene = scene;
    }

    public boolean isExact() {
        return exact;
    }

    public int getAnalyzerType() {
        return analyzerType;
    }

    public int getScene() {
        return scene;
    }

    public static class Factory {
        private boolean exact = true;
        private int analyzerType = BODY_SEG;
        private int scene = MLImageSegmentationScene.ALL;

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public Factory setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(exact, analyzerType, scene);
        }
    }
}
