// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk, not served by the registry).
// MLAnalyzerFactory: hands out the analyzers (here only image segmentation).
package com.huawei.hms.mlsdk;

import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

public class MLAnalyzerFactory {
    private static final MLAnalyzerFactory INSTANCE = new MLAnalyzerFactory();

    private MLAnalyzerFactory() {
    }

    public static MLAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLImageSegmentationAnalyzer getImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        return new MLImageSegmentationAnalyzer(setting);
    }

    public MLImageSegmentationAnalyzer getImageSegmentationAnalyzer() {
        return new MLImageSegmentationAnalyzer(new MLImageSegmentationSetting.Factory().create());
    }
}
