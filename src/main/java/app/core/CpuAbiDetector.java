/*
 * Maps the device's reported instruction sets to a CpuAbi value. On API 21 and later it reads the
 * list of supported ABIs, and on older releases the single legacy ABI field.
 */
package app.core;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class CpuAbiDetector {

    public static final CpuAbi detectAbi() {
        if (Build.VERSION.SDK_INT >= 21) {
            String[] strArr = Build.SUPPORTED_ABIS;
            CpuAbi cpuAbi = CpuAbi.NONE;
            Intrinsics.checkNotNullExpressionValue(strArr, "arr");
            for (String str : strArr) {
                // Both 32-bit and 64-bit ARM map to ARMv7. The loop never sets x86, so an x86-only
                // device on API 21 or later yields NONE.
                if (Intrinsics.areEqual(str, "arm64-v8a") || Intrinsics.areEqual(str, "armeabi-v7a")) {
                    cpuAbi = CpuAbi.ARMv7;
                }
            }
            return cpuAbi;
        }
        // Older devices report a single ABI
        String str = Build.CPU_ABI;
        if (str != null) {
            switch (str) {
                case "x86_64":
                    return CpuAbi.x86;
                case "x86":
                    return CpuAbi.x86;
                case "armeabi-v7a":
                    return CpuAbi.ARMv7;
                case "arm64-v8a":
                    return CpuAbi.ARMv7;
                default:
                    break;
            }
        }
        return CpuAbi.NONE;
    }
}
