/*
 * Switches the text style panel between pro, free and imported fonts when the radio group
 * selection changes. The checked id picks one branch. The pro and free branches hide the preview
 * image, the content layout and the divider, then start the matching font load through the
 * fragment's TextStyleViewModel. The import branch shows or hides the preview image by
 * subscription state and loads imported fonts; the pro and import branches also replace the view
 * model's reset action. Each branch throws UninitializedPropertyAccessException if the fragment's
 * binding or viewModel is unset.
 */
package app.callbacks2;

import android.view.View;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleOwner;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextStyleFragment;

import app.textstyle.FreeFontsLoader;
import app.textstyle.TextStyleViewModel;
import app.ui.binding.ToolPanelBinding;
import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final TextStyleFragment fragment;

    public TextStyleRadioListener(TextStyleFragment textStyleFragment) {
        fragment = textStyleFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup p0, int i2) {
        TextStyleFragment textStyleFragment = fragment;
        int i = TextStyleFragment.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        String str = "Radio Group";
        // Runs for every selection change before the id is examined, so it also runs for ids that
        // no branch handles, after which nothing else changes.
        AppExtensionsKt.logFatal(str);
        if (i2 == R.id.proRadioButton) {
            ToolPanelBinding toolPanelBinding = textStyleFragment.binding;
            if (toolPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = toolPanelBinding.previewView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.pro");
            // setGone hides the preview image, while the layout and divider below are set to
            // View.GONE directly. This takes them out of the layout as well as out of sight.
            AppExtensionsKt.setGone(imageView);
            ToolPanelBinding toolPanelBinding2 = textStyleFragment.binding;
            if (toolPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            toolPanelBinding2.contentLayout.setVisibility(View.GONE);
            ToolPanelBinding toolPanelBinding3 = textStyleFragment.binding;
            if (toolPanelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            toolPanelBinding3.panelDivider.setVisibility(View.GONE);
            TextStyleViewModel textStyleViewModel = textStyleFragment.viewModel;
            if (textStyleViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            TextStyleFragment.NoOpAction noOpAction = TextStyleFragment.NoOpAction.INSTANCE;
            // The pro tab installs the shared NoOpAction as the reset action, replacing any
            // ImportAction that the import branch set earlier.
            textStyleViewModel.setOnReset(noOpAction);
            TextStyleViewModel textStyleViewModel2 = textStyleFragment.viewModel;
            if (textStyleViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Context requireContext = textStyleFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            LifecycleOwner viewLifecycleOwner = textStyleFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // loadProFont gets both the context and the view's lifecycle owner, whereas the free
            // and import loads receive only a context.
            textStyleViewModel2.loadProFont(requireContext, viewLifecycleOwner);
        } else if (i2 == R.id.freeRadioButton) {
            ToolPanelBinding toolPanelBinding = textStyleFragment.binding;
            if (toolPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = toolPanelBinding.previewView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.pro");
            AppExtensionsKt.setGone(imageView);
            ToolPanelBinding toolPanelBinding2 = textStyleFragment.binding;
            if (toolPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            toolPanelBinding2.contentLayout.setVisibility(View.GONE);
            ToolPanelBinding toolPanelBinding3 = textStyleFragment.binding;
            if (toolPanelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            toolPanelBinding3.panelDivider.setVisibility(View.GONE);
            TextStyleViewModel textStyleViewModel3 = textStyleFragment.viewModel;
            if (textStyleViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Context requireContext2 = textStyleFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // The four LiveData values are set before the loader starts: importLoading and
            // proLoading become true, and loadingFlags and emptyHintVisible become false. setValue
            // must run on the main thread, which is where the radio group delivers this callback.
            androidx.lifecycle.MutableLiveData<Boolean> loadingImportLiveData = textStyleViewModel3.importLoading;
            Boolean bool = Boolean.TRUE;
            loadingImportLiveData.setValue(bool);
            textStyleViewModel3.proLoading.setValue(bool);
            androidx.lifecycle.MutableLiveData<Boolean> loadingFlagLiveData = textStyleViewModel3.loadingFlags;
            Boolean bool2 = Boolean.FALSE;
            loadingFlagLiveData.setValue(bool2);
            textStyleViewModel3.emptyHintVisible.setValue(bool2);
            // The loader runs as a coroutine in the view model's scope with default start. It is
            // therefore scheduled at once and cancelled when the view model is cleared, not when
            // this view goes away. The free branch leaves the reset action as it was.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(textStyleViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FreeFontsLoader(textStyleViewModel3, requireContext2, null));
        } else if (i2 == R.id.importRadioButton) {
            // Subscribers get the preview image hidden and others get it shown. Either way,
            // contentLayout and panelDivider keep whatever visibility they already had.
            if (textStyleFragment.isSubscribed()) {
                ToolPanelBinding toolPanelBinding = textStyleFragment.binding;
                if (toolPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView2 = toolPanelBinding.previewView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.pro");
                AppExtensionsKt.setGone(imageView2);
            } else {
                ToolPanelBinding toolPanelBinding4 = textStyleFragment.binding;
                if (toolPanelBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView3 = toolPanelBinding4.previewView;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.pro");
                AppExtensionsKt.visibleView(imageView3);
            }
            // updateImportVisibility runs both before and after loadImportFont, so the panel
            // reflects the state when the load starts and again once the call returns.
            textStyleFragment.updateImportVisibility();
            TextStyleViewModel textStyleViewModel4 = textStyleFragment.viewModel;
            if (textStyleViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // A new ImportAction bound to this fragment becomes the reset action each time the
            // import tab is chosen.
            TextStyleFragment.ImportAction importAction = new TextStyleFragment.ImportAction(textStyleFragment);
            textStyleViewModel4.setOnReset(importAction);
            TextStyleViewModel textStyleViewModel5 = textStyleFragment.viewModel;
            if (textStyleViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Context requireContext3 = textStyleFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            textStyleViewModel5.loadImportFont(requireContext3);
            textStyleFragment.updateImportVisibility();
        }
    }

}
