/*
 * Asks for a custom width and height, and enables its Create button only while both typed values
 * are whole numbers from 40 to 2048. onCreateView binds the layout. onViewCreated hides the
 * proCreate image when the isSubscribe argument is true and attaches one TextWatcher to each
 * field. onActivityCreated sizes the window to seven eighths of the screen width. Each watcher
 * rechecks both fields after every edit. The nested OpenActivityBundle builds a launch Bundle from
 * AdState.launchCount and AdState.retryCount.
 */
package com.brirevio.design.digital.businessadsmaker.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.SizeDialogBinding;
import app.clicks.ActionClickListener;
import config.AppConfig;
import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class SizeDialog extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateView. Each read below checks it for null first and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public SizeDialogBinding binding;
    /**
     * Filled from getDialog() in onActivityCreated.
     */
    public Dialog dialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppExtensionsKt.logFatal("Here Pre: " + AppConfig.purchased);
        this.dialog = getDialog();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Integer division drops the remainder: a 1440-pixel-wide screen gives 1440 - 180 = 1260,
        // while the height wraps the content.
        int dialogWidth = width - width / 8;
        Dialog currentDialog = this.dialog;
        // getDialog can return null, and checkNotNull then throws before getWindow is reached.
        Intrinsics.checkNotNull(currentDialog);
        Window window = currentDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A ColorDrawable of 0 has zero alpha, so only the layout's own backgrounds show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the window width set in onActivityCreated, not a container,
        // decides the size.
        View view = inflater.inflate(R.layout.layout_popup_custom, null, false);
        // i tracks the ID currently being looked up, so the exception below names the first view
        // the layout lacks.
        int i = R.id.btnCreate;
        ConstraintLayout btnCreate = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.btnCreate);
        if (btnCreate != null) {
            i = R.id.editTextHeight;
            EditText editTextHeight = (EditText) ViewFinder.findChildViewById(view, R.id.editTextHeight);
            if (editTextHeight != null) {
                i = R.id.editTextWidth;
                EditText editTextWidth = (EditText) ViewFinder.findChildViewById(view, R.id.editTextWidth);
                if (editTextWidth != null) {
                    i = R.id.proCreate;
                    ImageView proCreate = (ImageView) ViewFinder.findChildViewById(view, R.id.proCreate);
                    if (proCreate != null) {
                        i = R.id.tvErrorText;
                        TextView tvErrorText = (TextView) ViewFinder.findChildViewById(view, R.id.tvErrorText);
                        if (tvErrorText != null) {
                            i = R.id.txtCreate;
                            TextView txtCreate = (TextView) ViewFinder.findChildViewById(view, R.id.txtCreate);
                            if (txtCreate != null) {
                                // The layout's root has to be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new SizeDialogBinding(root, btnCreate, editTextHeight, editTextWidth, proCreate, tvErrorText, txtCreate);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the dialog was shown without
        // arguments, so the caller has to set them.
        Bundle arguments = this.requireArguments();
        String subscribeKey = "isSubscribe";
        // getBoolean returns false for a missing key, so proCreate stays visible unless
        // isSubscribe is explicitly true.
        if (arguments.getBoolean(subscribeKey)) {
            SizeDialogBinding subscribeBinding = binding;
            if (subscribeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ImageView proCreate = (ImageView) subscribeBinding.proCreate;
            Intrinsics.checkNotNullExpressionValue(proCreate, "binding.proCreate");
            AppExtensionsKt.setGone(proCreate);
        }

        SizeDialogBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        EditText editText = (EditText) viewBinding.editTextWidth;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editTextWidth");
        // Runs after each edit of the width field. Here editable is the width text, and the height
        // is read from the binding.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                SizeDialogBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CharSequence otherText = ((EditText) currentBinding.editTextHeight).getText();
                Intrinsics.checkNotNullExpressionValue(otherText, "binding.editTextHeight.text");
                // An empty height means no size yet, so the button is disabled before the width is
                // even parsed. Typing only a width never enables it.
                boolean hasOther = otherText.length() > 0;
                boolean isValid;
                if (hasOther) {
                    // checkNotNull throws if a null Editable is passed in.
                    Intrinsics.checkNotNull(editable);
                    boolean hasInput = editable.length() > 0;
                    // The order matters: hasInput is tested first, so an empty edited field is
                    // never parsed. Bounds are inclusive: 40 and 2048 pass, while 39 and 2049
                    // fail, so 1080 by 1920 enables the button. Text that parseSize cannot read
                    // as an int, such as non-digit text or a value above 2147483647, is invalid.
                    if (hasInput && parseSize(editable.toString()) >= 40 && parseSize(editable.toString()) <= 2048) {
                        // With the width in range, the height is parsed twice, once per bound, and
                        // each parse rereads the field.
                        currentBinding = binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        if (parseSize(((EditText) currentBinding.editTextHeight).getText().toString()) >= 40) {
                            currentBinding = binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            if (parseSize(((EditText) currentBinding.editTextHeight).getText().toString()) <= 2048) {
                                isValid = true;
                            } else {
                                isValid = false;
                            }
                        } else {
                            isValid = false;
                        }
                    } else {
                        isValid = false;
                    }
                } else {
                    isValid = false;
                }

                currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ConstraintLayout) currentBinding.btnCreate).setEnabled(isValid);
                currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Reading isEnabled back keeps the look in step with the state just set. Enabled
                // uses size_selct_bg_background with white text, disabled uses bg_background with
                // the unselect color.
                if (((ConstraintLayout) currentBinding.btnCreate).isEnabled()) {
                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ConstraintLayout) currentBinding.btnCreate).setBackground(ContextCompat.getDrawable(SizeDialog.this.requireContext(), R.drawable.size_selct_bg_background));
                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) currentBinding.txtCreate).setTextColor(ContextCompat.getColor(SizeDialog.this.requireContext(), R.color.white));
                } else {
                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ConstraintLayout) currentBinding.btnCreate).setBackground(ContextCompat.getDrawable(SizeDialog.this.requireContext(), R.drawable.bg_background));
                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) currentBinding.txtCreate).setTextColor(ContextCompat.getColor(SizeDialog.this.requireContext(), R.color.unselect));
                }

            }
        });
        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        editText = (EditText) viewBinding.editTextHeight;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editTextHeight");
        // Mirror of the width watcher with the roles swapped: editable is the height and the width
        // is read from the binding. With width 1080, typing height 1 or 19 keeps the button
        // disabled, 192 and 1920 enable it, and 19200 disables it again.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                SizeDialogBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CharSequence otherText = ((EditText) currentBinding.editTextWidth).getText();
                Intrinsics.checkNotNullExpressionValue(otherText, "binding.editTextWidth.text");
                // Each watcher checks the other field first, so the button can turn on only while
                // filling in the second of the two fields.
                boolean hasOther = otherText.length() > 0;
                boolean isValid;
                if (hasOther) {
                    Intrinsics.checkNotNull(editable);
                    boolean hasInput = editable.length() > 0;
                    // Same inclusive bounds as the width watcher, here on the height just typed;
                    // the width is then reparsed from its field for each bound.
                    if (hasInput && parseSize(editable.toString()) >= 40 && parseSize(editable.toString()) <= 2048) {
                        currentBinding = binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        if (parseSize(((EditText) currentBinding.editTextWidth).getText().toString()) >= 40) {
                            currentBinding = binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            if (parseSize(((EditText) currentBinding.editTextWidth).getText().toString()) <= 2048) {
                                isValid = true;
                            } else {
                                isValid = false;
                            }
                        } else {
                            isValid = false;
                        }
                    } else {
                        isValid = false;
                    }
                } else {
                    isValid = false;
                }

                // The field edited last decides the state, which is why both fields need a
                // watcher: a width edit alone would never see a later height edit.
                currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ConstraintLayout) currentBinding.btnCreate).setEnabled(isValid);
                currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Same styling rule as in the width watcher, keyed on the enabled state just
                // written.
                if (((ConstraintLayout) currentBinding.btnCreate).isEnabled()) {
                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ConstraintLayout) currentBinding.btnCreate).setBackground(ContextCompat.getDrawable(SizeDialog.this.requireContext(), R.drawable.size_selct_bg_background));
                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) currentBinding.txtCreate).setTextColor(ContextCompat.getColor(SizeDialog.this.requireContext(), R.color.white));
                } else {
                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ConstraintLayout) currentBinding.btnCreate).setBackground(ContextCompat.getDrawable(SizeDialog.this.requireContext(), R.drawable.bg_background));
                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TextView) currentBinding.txtCreate).setTextColor(ContextCompat.getColor(SizeDialog.this.requireContext(), R.color.unselect));
                }

            }
        });
        SizeDialogBinding createBinding = binding;
        if (createBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ConstraintLayout btnCreate = (ConstraintLayout) createBinding.btnCreate;
        // Until the first edit to either field, the button's enabled state and look are whatever
        // the layout sets, since the watchers run only on changes.
        btnCreate.setOnClickListener(new ActionClickListener(this, 2));
    }

    /**
     * Returns the int value of the text, or -1 when Integer.parseInt rejects it: empty text,
     * letters, spaces or a number above 2147483647. Since -1 is below 40, every unreadable entry
     * counts as out of range. A sign is accepted, so "-50" parses to -50 and also fails the lower
     * bound.
     */
    private static int parseSize(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Only calls super and sets no style, so the dialog keeps the default style.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The custom size's arguments for StoriesActivity (app.clicks.ActionClickListener case 2): a
     * blank canvas of the typed width x height, which the OK click stored in AdState.launchCount /
     * AdState.retryCount.
     */
    public static final class OpenActivityBundle extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Bundle, kotlin.Unit> {
        public final SizeDialog dialog;

        /**
         * super(1) gives the Lambda an arity of one, matching Function1.
         */
        public OpenActivityBundle(SizeDialog dialog) {
            super(1);
            this.dialog = dialog;
        }

        /**
         * A null bundle throws NullPointerException at the first put.
         */
        @Override
        public kotlin.Unit invoke(Bundle bundle) {
            // The AdState values are read when invoke runs, not when the object is built, so any
            // change made in between is picked up.
            int width = app.ads2.AdState.launchCount;
            int height = app.ads2.AdState.retryCount;
            // isBlank is always true here, and unlike the top-level OpenActivityBundle no catId is
            // added.
            bundle.putBoolean("isBlank", true);
            // The ratio is the raw pair and is not reduced: width 1080 and height 1920 give
            // "1080:1920", not "9:16".
            bundle.putString("ratio", width + ":" + height);
            bundle.putInt("width", width);
            bundle.putInt("height", height);
            return kotlin.Unit.INSTANCE;
        }
    }
}
