/*
 * Routes clicks from several screens through one listener. The integer type picks the handler, and
 * the object is cast to the host that handler needs. Type 0 fills the home name editor with a
 * random word framed by a symbol. Type 1 is a debounced back press. Type 2 copies the size
 * dialog's width and height into static AdState fields, then opens the subscription screen or
 * StoriesActivity. Type 3 shows a toast, and any other value dismisses a bottom sheet. Type and
 * object are paired at construction, and a mismatch only shows up as a ClassCastException on the
 * first click.
 */
package app.clicks;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.ads2.AdState;
import app.ui.binding.SizeDialogBinding;
import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.namegenerate.ui.views.CustomEditText;
import com.example.qrcodeui.ui.fragments.homefragments.AddMessengerFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirevio.design.digital.businessadsmaker.dialog.SizeDialog;
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import app.ui.helper.AppExtensionsKt;
import app.databinding.MainBinding;
import app.names.MainDataViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick; 0 to 3 are matched explicitly and every other value reaches
     * the bottom-sheet dismiss branch.
     */
    public final int type;
    /**
     * Host for the chosen handler: HomeNameFragment, AddMessengerFragment, SizeDialog,
     * ShapeFragment or BottomSheetDialog for type 0, 1, 2, 3 or any other value.
     */
    public final Object object;

    public ActionClickListener(Object object, int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                onClick$lambda$69((HomeNameFragment) this.object, (View) it);
                break;
            }
            case 1: {
                onViewCreated$lambda$1((AddMessengerFragment) this.object, (View) it);
                break;
            }
            case 2: {
                onActivityCreated$lambda$6((SizeDialog) this.object, (View) it);
                break;
            }
            case 3: {
                onCreateView$lambda$7((ShapeFragment) this.object, (View) it);
                break;
            }
            default: {
                onCreate$lambda$0((BottomSheetDialog) this.object, (View) it);
                break;
            }
        }
    }

    /**
     * Ignores taps less than 1000 ms after the last accepted one, using the monotonic
     * elapsedRealtime clock so wall-clock changes cannot skew the gap; the timestamp lives on the
     * fragment.
     */
    private static final void onViewCreated$lambda$1(AddMessengerFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (SystemClock.elapsedRealtime() - this$0.timestamp < 1000) {
            return;
        }

        // Recorded before going back so a second tap during the back transition is dropped.
        this$0.timestamp = SystemClock.elapsedRealtime();
        this$0.requireActivity().onBackPressed();
    }

    // Builds a random name: symbol, a word from a randomly chosen font list, symbol.
    private static final void onClick$lambda$69(HomeNameFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainDataViewModel mainViewModel = this$0.getMainViewModel();
        // nextInt(3) yields 0, 1 or 2, picking fontTwo, fontThree or fontFour with equal odds; the
        // symbol always comes from fontOne.
        LiveData liveData = (new LiveData[]{mainViewModel.getFontTwo(), mainViewModel.getFontThree(), mainViewModel.getFontFour()})[Random.Default.nextInt(3)];
        List symbolList = (List) mainViewModel.fontOne.getValue();
        String symbol;
        // randomOrNull returns null for an empty list, so a null or empty fontOne falls back to
        // the fixed default symbol.
        if (symbolList == null || (symbol = (String) kotlin.collections.CollectionsKt.randomOrNull(symbolList, Random.Default)) == null) {
            symbol = "\u2726";
        }

        // The same symbol frames both ends: symbol S and word W give "S W S".
        StringBuilder builder = new StringBuilder().append(symbol).append(' ');
        List fontList = (List) liveData.getValue();
        String font;
        // A null or empty chosen list yields the literal word "Random".
        if (fontList == null || (font = (String) kotlin.collections.CollectionsKt.randomOrNull(fontList, Random.Default)) == null) {
            font = "Random";
        }

        String combinedQuery = builder.append(font).append(' ').append(symbol).toString();
        // The view model gets the text before the editor shows it, so both hold the same string.
        this$0.getHomeViewModel().updateText(combinedQuery);
        MainBinding binding = this$0.binding;
        // A null binding means the view is not created yet; this throws
        // UninitializedPropertyAccessException instead of continuing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CustomEditText editText = binding.editText;
        editText.setText(combinedQuery);
        // Puts the cursor after the last character so further typing appends.
        editText.setSelection(editText.length());
    }

    /**
     * Reads the dialog's width and height fields, publishes them through static AdState fields,
     * then acts on the isSubscribe argument; every binding access re-reads the field and throws if
     * it is null.
     */
    private static final void onActivityCreated$lambda$6(SizeDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppExtensionsKt.logFatal("onClick Hewre");

        SizeDialogBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Editable editableText = ((EditText) binding.editTextHeight).getText();
        Intrinsics.checkNotNullExpressionValue(editableText, "binding.editTextHeight.text");
        // Ends as 0 only when both height and width contain text, otherwise stays 1; it decides
        // below whether StoriesActivity is launched.
        int updateWidth = 1;
        if (!(editableText.length() == 0)) {
            binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            editableText = ((EditText) binding.editTextWidth).getText();
            Intrinsics.checkNotNullExpressionValue(editableText, "binding.editTextWidth.text");
            if (editableText.length() == 0)
                updateWidth = 1;
            else {
                updateWidth = 0;
            }
        }

        binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        editableText = ((EditText) binding.editTextWidth).getText();
        Intrinsics.checkNotNullExpressionValue(editableText, "binding.editTextWidth.text");
        int width = editableText.length();
        boolean isEmptyWidth = width == 0;

        String screenName;
        // An empty width stores "0"; otherwise both fields are parsed as integers and joined as
        // width:height, so width "0100" and height "1920" give "100:1920".
        if (isEmptyWidth) {
            screenName = "0";
        } else {
            StringBuilder shapeBuilder = new StringBuilder();
            binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            shapeBuilder.append(Integer.parseInt(((EditText) binding.editTextWidth).getText().toString())).append(':');
            binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            screenName = shapeBuilder.append(Integer.parseInt(((EditText) binding.editTextHeight).getText().toString())).toString();
        }

        Intrinsics.checkNotNullParameter(screenName, "<set-?>");
        // Static state, visible to any code reading AdState after this click.
        AdState.lastScreenName = screenName;

        binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String widthText = ((EditText) binding.editTextWidth).getText().toString();
        // Width is trimmed first; blank input stores 0, and " 720 " stores 720 in
        // AdState.launchCount.
        int launchCount = StringsKt.trim(widthText).toString().length() == 0 ? 0 : Integer.parseInt(StringsKt.trim(widthText).toString());
        AdState.launchCount = launchCount;

        binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int heightValue;
        // True when the height text is empty; empty height stores 0, other text is trimmed and
        // parsed into AdState.retryCount.
        boolean inputValid = ((EditText) binding.editTextHeight).getText().toString().length() == 0;
        if (inputValid) {
            heightValue = 0;
        } else {
            String heightText = ((EditText) binding.editTextHeight).getText().toString();
            heightValue = Integer.parseInt(StringsKt.trim(heightText).toString());
        }

        AdState.retryCount = heightValue;

        android.os.Bundle bundle;
        // Without isSubscribe the subscription screen opens with request code 1906 whatever was
        // typed. With it, StoriesActivity starts only when both fields were filled, and otherwise
        // nothing more happens. The AdState writes above take effect in both cases.
        if (!(bundle = this$0.requireArguments()).getBoolean("isSubscribe")) {
            FragmentActivity act = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(act, "requireActivity()");
            AdState.openSubscriptionForResult(act, 1906);
        } else {
            if (updateWidth == 0) {
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AppExtensionsKt.startActivityOptional(context, StoriesActivity.class, new SizeDialog.OpenActivityBundle(this$0));
            }
        }
    }

    private static final void onCreateView$lambda$7(ShapeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppExtensionsKt.showToast(this$0.requireContext(), "You are a PRO user");
    }

    /**
     * Dismisses the sheet captured as object when the listener was built.
     */
    private final void onCreate$lambda$0(BottomSheetDialog $builder1, View view) {
        Intrinsics.checkNotNullParameter($builder1, "$builder1");
        $builder1.dismiss();

    }

}
