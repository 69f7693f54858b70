/*
 * Shows the QR editor's main tools bar. onCreateView inflates the layout, checks that thirteen
 * required child views are present and keeps the root and the four button containers in a
 * MainToolsBinding. onViewCreated then looks up the NavController from the view and gives each
 * button its own click handler through AdConfig.setClickAction, passing this fragment to every
 * handler. binding must be set by onCreateView before onViewCreated runs.
 */
package com.example.qrcodeui.ui.fragments.toolsfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import databinding.MainToolsBinding;

import handlers.BackgroundButtonClick;
import handlers.ColorButtonClick;
import handlers.GradientButtonClick;
import handlers.LogoButtonClick;

import androidx.navigation.Navigation;
import app.ui.binding.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import qrcode.AdConfig;

public final class MainToolsFragment extends Fragment {
    /**
     * Holds the root and the background, color, gradient and logo containers; the icons, labels
     * and bottom bar checked in onCreateView are not kept in it.
     */
    public MainToolsBinding binding;
    /**
     * Assigned in onViewCreated before any click handler is attached; null until then.
     */
    public NavController navigationHelper;
    public long lastTapTime;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToRoot false the container is ignored and the returned root
        // is attached by the fragment manager.
        View view = this.getLayoutInflater().inflate(LayoutIds.fragment_main_tools_qr, (ViewGroup) null, false);
        // missingId always holds the id of the lookup in progress. For example, if the bar, the
        // four buttons and colorIcon are found but eyesIcon is not, the remaining six lookups are
        // skipped and the message below names ivQREYES.
        int missingId = ViewIds.bottomToolsNavigationBar;
        ConstraintLayout bottomBar = (ConstraintLayout) ViewFinder.findChild(view, missingId);
        if (bottomBar != null) {
            missingId = ViewIds.btnBackgroundInQR;
            ConstraintLayout btnBackground = (ConstraintLayout) ViewFinder.findChild(view, missingId);
            if (btnBackground != null) {
                missingId = ViewIds.btnColorInQR;
                ConstraintLayout btnColor = (ConstraintLayout) ViewFinder.findChild(view, missingId);
                if (btnColor != null) {
                    missingId = ViewIds.btnGradientInQR;
                    ConstraintLayout btnGradient = (ConstraintLayout) ViewFinder.findChild(view, missingId);
                    if (btnGradient != null) {
                        missingId = ViewIds.btnLogoInQR;
                        ConstraintLayout btnLogo = (ConstraintLayout) ViewFinder.findChild(view, missingId);
                        if (btnLogo != null) {
                            missingId = ViewIds.ivQRCOLOR;
                            ImageView colorIcon = (ImageView) ViewFinder.findChild(view, missingId);
                            if (colorIcon != null) {
                                missingId = ViewIds.ivQREYES;
                                ImageView eyesIcon = (ImageView) ViewFinder.findChild(view, missingId);
                                if (eyesIcon != null) {
                                    missingId = ViewIds.ivQRGRADIENT;
                                    ImageView gradientIcon = (ImageView) ViewFinder.findChild(view, missingId);
                                    if (gradientIcon != null) {
                                        missingId = ViewIds.ivQRLOGO;
                                        ImageView logoIcon = (ImageView) ViewFinder.findChild(view, missingId);
                                        if (logoIcon != null) {
                                            missingId = ViewIds.tvQRCOLOR;
                                            TextView colorLabel = (TextView) ViewFinder.findChild(view, missingId);
                                            if (colorLabel != null) {
                                                missingId = ViewIds.tvQREYES;
                                                TextView eyesLabel = (TextView) ViewFinder.findChild(view, missingId);
                                                if (eyesLabel != null) {
                                                    missingId = ViewIds.tvQRGRADIENT;
                                                    TextView gradientLabel = (TextView) ViewFinder.findChild(view, missingId);
                                                    if (gradientLabel != null) {
                                                        missingId = ViewIds.tvQRLOGO;
                                                        TextView logoLabel = (TextView) ViewFinder.findChild(view, missingId);
                                                        if (logoLabel != null) {
                                                            // The layout's root must be a ConstraintLayout,
                                                            // otherwise this cast throws ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            this.binding = new MainToolsBinding(root, btnBackground, btnColor, btnGradient, btnLogo);
                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name makes the missing view
        // identifiable in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findNavController searches the view and its ancestors for a NavController and throws
        // IllegalStateException if none is found.
        this.navigationHelper = Navigation.findNavController(view);
        MainToolsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each check throws a NullPointerException with its label if the binding field is null;
        // each button then gets its handler, all four built with this fragment.
        ConstraintLayout btnBackground = currentBinding.btnBackground;
        Intrinsics.checkNotNullExpressionValue(btnBackground, "setupClicks$lambda$4$lambda$0");
        AdConfig.setClickAction(btnBackground, new BackgroundButtonClick(this));
        ConstraintLayout btnColor = currentBinding.btnColor;
        Intrinsics.checkNotNullExpressionValue(btnColor, "setupClicks$lambda$4$lambda$1");
        AdConfig.setClickAction(btnColor, new ColorButtonClick(this));
        ConstraintLayout btnGradient = currentBinding.btnGradient;
        Intrinsics.checkNotNullExpressionValue(btnGradient, "setupClicks$lambda$4$lambda$2");
        AdConfig.setClickAction(btnGradient, new GradientButtonClick(this));
        ConstraintLayout btnLogo = currentBinding.btnLogo;
        Intrinsics.checkNotNullExpressionValue(btnLogo, "setupClicks$lambda$4$lambda$3");
        AdConfig.setClickAction(btnLogo, new LogoButtonClick(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
