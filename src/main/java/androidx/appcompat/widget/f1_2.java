/*
 * A Runnable holding a target and a kind. run casts the target to the type that kind expects and
 * does one UI step. Kinds other than 3 and 6 return at once, and a target of the wrong type fails
 * with ClassCastException.
 */
package androidx.appcompat.widget;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment;

import app.ui.binding.BottomMenuBinding3;

/**
 * The app's own R8 lambda group of delayed UI follow-ups posted on the main looper (not part of
 * AppCompat); kind picks the case and the target's type. Kind 3: ImageEditOptionFragment's
 * replace button (flReplaceImage), disabled on tap against repeated taps, is enabled again.
 * (Kind 6, posted by UserDetailsSaveClick, belongs to that screen.)
 */
public final class f1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                ImageEditOptionFragment fragment = (ImageEditOptionFragment) target;
                BottomMenuBinding3 binding = fragment.binding;
                // A null binding means the fragment's late-initialised binding was never set, so
                // Kotlin's UninitializedPropertyAccessException for binding is raised. The throw
                // null after it is never reached, because that call always throws.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.t.setEnabled(true);
                return;
            }
            case 6: {
                // UserDetailsSaveClick, online and subscribed: the details are saved, so the screen
                // closes with result 4303 (as the offline path in UiTaskRunnable does).
                com.brirevio.design.digital.businessadsmaker.ui.UserDetails activity =
                        (com.brirevio.design.digital.businessadsmaker.ui.UserDetails) target;
                // The result code is set before finish so the calling screen receives 4303.
                activity.setResult(4303);
                activity.finish();
                return;
            }
            // Unknown kinds are silently ignored here, unlike g_2, which throws for them.
            default:
                return;
        }
    }
}
