/*
 * Reads the arguments of the custom color screen. fromBundle takes selectedColor from a Bundle,
 * and the resulting object compares, hashes and prints by that one int. The no-argument
 * constructor and a Bundle without the key both give 0.
 */
package app.callbacks2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class CustomColorFragmentArgs implements androidx.navigation.NavArgs {

    public final int selectedColor;

    public CustomColorFragmentArgs() {
        this(0);
    }

    public CustomColorFragmentArgs(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public static final CustomColorFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read, so the Bundle unparcels its contents
        // with this class's loader.
        bundle.setClassLoader(CustomColorFragmentArgs.class.getClassLoader());
        int selectedColor = 0;
        // An absent key leaves selectedColor at 0; a present key is read as an int.
        if (bundle.containsKey("selectedColor")) {
            selectedColor = bundle.getInt("selectedColor");
        }
        return new CustomColorFragmentArgs(selectedColor);
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.selectedColor);
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomColorFragmentArgs(selectedColor=");
        sb.append(this.selectedColor);
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomColorFragmentArgs)) {
            return false;
        }
        CustomColorFragmentArgs p = (CustomColorFragmentArgs) other;
        if (this.selectedColor != p.selectedColor) {
            return false;
        }
        return true;
    }
}
