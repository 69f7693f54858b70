// Stand-in for the app's locally modified uCrop (com.yalantis.ucrop, not served by the registry).
// Constant.mCropPosition: index of the shape last picked on the crop screen (into
// UCropActivity.list); the app masks the cropped image with that shape.
package com.yalantis.ucrop.util;

public class Constant {
    public static int mCropPosition = 0;
}
