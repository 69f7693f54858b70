// Stand-in for Huawei ML Kit image segmentation (native model, not served by the registry).
// MLImageSegmentationAnalyzer: no segmentation model runs here: the whole input counts as
// foreground (a copy of it is returned as the foreground, masks all "foreground"), so the app's
// cut-out screen starts from the full picture and the manual tools do the cut.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Arrays;

public class MLImageSegmentationAnalyzer {
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return Tasks.callInBackground(() -> {
            Bitmap input = frame.readBitmap();
            if (input == null) {
                throw new IllegalArgumentException("frame has no bitmap");
            }
            Bitmap foreground = input.copy(Bitmap.Config.ARGB_8888, true);
            byte[] masks = null;
            if (setting.getScene() == MLImageSegmentationScene.ALL
                    || setting.getScene() == MLImageSegmentationScene.MASK_ONLY) {
                masks = new byte[input.getWidth() * input.getHeight()];
                Arrays.fill(masks, (byte) 1);
            }
            // The grayscale mask is always null here, while Huawei ML Kit fills it for the
            // GRAYSCALE_ONLY scene.
            return new MLImageSegmentation(masks, input, foreground, null);
        });
    }

    public void stop() {
    }
}
