/*
 * A constant holder with a private constructor that exposes ViewDataBinding's tag id under one
 * app-side name.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * View tag keys of the generated bindings: a binding stores itself on its root view under
 * dataBinding.
 */
public final class BindingTags {
    public static final int dataBinding = ViewDataBinding.DATA_BINDING_TAG_ID;

    private BindingTags() {
    }
}
