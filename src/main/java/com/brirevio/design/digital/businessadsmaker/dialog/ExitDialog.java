/*
 * Builds and drives a bottom-sheet exit prompt. onCreateView inflates the sheet layout and looks
 * up each required child in a fixed order. Only if all of them are present does it store them in
 * the binding field that every later step reads; the first absent view aborts creation with an
 * exception naming it. onViewCreated then picks the offline or online panel from network state, an
 * isSubscribe argument and AdsHelper.adsAvailable. It wires the positive button to close the
 * activity stack and the negative one to dismiss the sheet, then loads a native ad into the ad
 * frame.
 */
package com.brirevio.design.digital.businessadsmaker.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.ViewFinder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import app.ui.helper.AppExtensionsKt;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import com.google.android.material.card.MaterialCardView;
import com.brirevio.design.digital.businessadsmaker.R;

import ads.AdsHelper;

import kotlin.Unit;

import app.ui.binding.ExitDialogBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.NetworkStatus;

public final class ExitDialog extends SuperBottomSheetFragment {

    /**
     * Assigned only at the end of a successful onCreateView; each read in onViewCreated checks it
     * and throws an uninitialized-property exception if it is still null.
     */
    public ExitDialogBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The superclass result is discarded; the sheet content is the layout inflated on the next
        // line.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.bottom_sheet_dialog, null, false);
        // Id of the first required view that could not be found
        int missingId = R.id.btnNegative;
        // Each lookup first moves missingId to the id it is about to check, so a null result
        // leaves that view's id in missingId. For example, if btnNegative and btnPositive are
        // found but frameAdsLayouts is not, missingId ends as R.id.frameAdsLayouts.
        TextView btnNegative = (TextView) ViewFinder.findChildViewById(rootView, R.id.btnNegative);
        if (btnNegative != null) {
            missingId = R.id.btnPositive;
            TextView btnPositive = (TextView) ViewFinder.findChildViewById(rootView, R.id.btnPositive);
            if (btnPositive != null) {
                // The inflated root itself is cast to MaterialCardView, so the layout's top
                // element must be a card; any other root type fails with ClassCastException rather
                // than the missing-view message.
                MaterialCardView root = (MaterialCardView) rootView;
                missingId = R.id.frameAdsLayouts;
                FrameLayout frameAdsLayouts = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.frameAdsLayouts);
                if (frameAdsLayouts != null) {
                    missingId = R.id.idBtnDismiss;
                    // idBtnDismiss, lblExit and lblExitText are only checked for presence and are
                    // not kept in the binding.
                    if (ViewFinder.findChildViewById(rootView, R.id.idBtnDismiss) != null) {
                        missingId = R.id.lblExit;
                        if (ViewFinder.findChildViewById(rootView, R.id.lblExit) != null) {
                            missingId = R.id.lblExitText;
                            if (ViewFinder.findChildViewById(rootView, R.id.lblExitText) != null) {
                                missingId = R.id.viewOffline;
                                ConstraintLayout viewOffline = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.viewOffline);
                                if (viewOffline != null) {
                                    missingId = R.id.viewOnline;
                                    ConstraintLayout viewOnline = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.viewOnline);
                                    if (viewOnline != null) {
                                        // Reached only when all eight lookups succeed.
                                        binding = new ExitDialogBinding(root, btnNegative, btnPositive,
                                                frameAdsLayouts, viewOffline, viewOnline);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing arguments bundle yields null here, while a bundle without the key yields
        // false.
        Boolean valueOf = arguments != null ? Boolean.valueOf(arguments.getBoolean("isSubscribe")) : null;
        // The network check runs first, so the subscription flag is read only when the network is
        // available. No network or a subscribed user selects the offline panel; otherwise the
        // choice depends on AdsHelper.adsAvailable.
        if (!NetworkStatus.isAvailable(requireContext()) || valueOf.booleanValue()) {
            ExitDialogBinding exitDialogBinding = this.binding;
            if (exitDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout viewOffline = exitDialogBinding.viewOffline;
            Intrinsics.checkNotNullExpressionValue(viewOffline, "binding.viewOffline");
            // Each branch calls visibleView on one panel and setGone on the other, here showing
            // the offline one.
            AppExtensionsKt.visibleView(viewOffline);
            ExitDialogBinding exitDialogBinding2 = this.binding;
            if (exitDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout viewOnline = exitDialogBinding2.viewOnline;
            Intrinsics.checkNotNullExpressionValue(viewOnline, "binding.viewOnline");
            AppExtensionsKt.setGone(viewOnline);
        }
        else {
            // With network and no subscription, the online panel is used only when AdsHelper
            // reports ads as available; otherwise this branch repeats the offline arrangement.
            if(!AdsHelper.adsAvailable){
                ExitDialogBinding exitDialogBinding = this.binding;
                if (exitDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout viewOffline = exitDialogBinding.viewOffline;
                Intrinsics.checkNotNullExpressionValue(viewOffline, "binding.viewOffline");
                AppExtensionsKt.visibleView(viewOffline);
                ExitDialogBinding exitDialogBinding2 = this.binding;
                if (exitDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout viewOnline = exitDialogBinding2.viewOnline;
                Intrinsics.checkNotNullExpressionValue(viewOnline, "binding.viewOnline");
                AppExtensionsKt.setGone(viewOnline);
            }else {
                // Ads are available, so the online panel is shown and the offline one set gone.
                ExitDialogBinding exitDialogBinding = this.binding;
                if (exitDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout viewOnline = exitDialogBinding.viewOnline;
                Intrinsics.checkNotNullExpressionValue(viewOnline, "binding.viewOnline");
                AppExtensionsKt.visibleView(viewOnline);
                ExitDialogBinding exitDialogBinding2 = this.binding;
                if (exitDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout viewOffline = exitDialogBinding2.viewOffline;
                Intrinsics.checkNotNullExpressionValue(viewOffline, "binding.viewOffline");
                AppExtensionsKt.setGone(viewOffline);
            }
        }
        // Button wiring runs after the panel choice in every branch.
        ExitDialogBinding exitDialogBinding = this.binding;
        if (exitDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView btnPositive = exitDialogBinding.btnPositive;
        Intrinsics.checkNotNullExpressionValue(btnPositive, "binding.btnPositive");
        AppExtensionsKt.setOnClickAction(btnPositive, new Function1() {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                // finishAffinity closes this activity and those below it in the task sharing its
                // affinity, so confirming ends the whole stack rather than only the host activity.
                requireActivity().finishAffinity();
                return Unit.INSTANCE;
            }
        });
        ExitDialogBinding exitDialogBinding2 = this.binding;
        if (exitDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView btnNegative = exitDialogBinding2.btnNegative;
        Intrinsics.checkNotNullExpressionValue(btnNegative, "binding.btnNegative");
        AppExtensionsKt.setOnClickAction(btnNegative, new Function1() {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                // Only the sheet closes; the host activity keeps running.
                dismiss();
                return Unit.INSTANCE;
            }
        });
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ExitDialogBinding exitDialogBinding3 = this.binding;
        if (exitDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameAdsLayouts = exitDialogBinding3.frameAdsLayouts;
        Intrinsics.checkNotNullExpressionValue(frameAdsLayouts, "binding.frameAdsLayouts");
        // The native ad is requested whichever panel was chosen, with false as the second argument
        // and the ad frame as the container.
        AdsHelper.showNativeAd(requireActivity, false, frameAdsLayouts, new Function1() {
            @Override
            public final Object invoke(Object num) {
                // The callback receives an integer status; only the value 2 dismisses the sheet,
                // and any other value leaves it open.
                if (((Number) num).intValue() == 2) {
                    dismiss();
                }
                return Unit.INSTANCE;
            }
        });
    }
}
