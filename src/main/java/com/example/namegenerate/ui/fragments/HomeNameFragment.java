/*
 * Runs the home screen: edits to a text field flow through SearchQueryWatcher into
 * NameViewModel.updateText, while a font list, a symbol grid in a bottom sheet and a row of
 * buttons act on the same state. Both view models come from the host activity's store, so other
 * screens of that activity share the instances. onCreate inflates the one MainBinding every later
 * method reads; onStart wires observers, adapters, the sheet and listeners once, guarded by
 * needsObservers; onResume re-registers the sheetCollapsed observer each time. The sheet callback
 * turns shareImage with the drag and pushes each new state to MainDataViewModel.setProgress.
 */
package com.example.namegenerate.ui.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.example.namegenerate.ui.activities.MainNameActivity;
import com.example.namegenerate.ui.views.CustomEditText;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.fonts.FontsAdapter;
import app.fonts.SymbolsAdapter;
import app.clicks.ActionClickListener;
import clicks.AllClearClickListener;
import clicks.BackspaceClickListener;
import app.clicks.ClickDispatcher;
import app.clicks.ContactListObserver;
import app.clicks.EmailSendClickListener;
import clicks.FontArrayObserverAdapter;
import clicks.FontOneObserverAdapter;
import clicks.FontsListObserverAdapter;
import app.clicks.HomeClickListener;
import app.clicks.JsonResultObserver;
import clicks.LoadingObserverAdapter;
import app.clicks.NameListObserver;
import clicks.NameTextObserverAdapter;
import app.clicks.NavigationClickListener;
import app.clicks.ObserverDispatcher;
import app.clicks.OpenLinkClickListener;
import app.clicks.ShareLinkClickListener;
import clicks.SheetCollapsedObserver;
import app.clicks.StringObserver;
import app.common.ViewUtils;
import config.AppConfig;
import app.databinding.MainBinding;
import app.decor2.BottomSpacingDecoration;
import app.decor2.SpacingDecoration;
import res.DimenResources;
import app.resources2.DrawableResources;
import app.dimen.DimenIds;
import app.names.MainDataViewModel;
import app.names.NameViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeNameFragment extends Fragment {
    /**
     * Created in onCreate and kept for the fragment's whole life rather than per view; any member
     * that reads it before onCreate throws UninitializedPropertyAccessException.
     */
    public MainBinding binding;
    /**
     * NameViewModel taken from the host activity, created on the first getValue; the three
     * suppliers return the activity's store, creation extras and factory, and each calls
     * requireActivity, so reading this before the fragment is attached fails.
     */
    public final ViewModelLazy homeViewModel = ActivityViewModelLazy.of(Reflection.getOrCreateKotlinClass(NameViewModel.class), new Function0() {

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = HomeNameFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0() {

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras = HomeNameFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }, new Function0() {

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = HomeNameFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });
    /**
     * MainDataViewModel resolved the same way as homeViewModel, from the activity's store, so this
     * fragment shares one instance with anything else that asks that activity for it.
     */
    public final ViewModelLazy mainViewModel = ActivityViewModelLazy.of(Reflection.getOrCreateKotlinClass(MainDataViewModel.class), new Function0() {

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = HomeNameFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0() {

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras = HomeNameFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }, new Function0() {

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = HomeNameFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });
    /**
     * Set in onViewCreated, so it stays null until the first view exists.
     */
    public NavController navController;
    /**
     * The query onTextChanged compares against to skip repeated text; starting empty, and nothing
     * here changes it.
     */
    public String lastQuery = "";
    /**
     * Built on the first getValue, which happens in onStart, then reused, so the same adapter is
     * shown again when the view is recreated.
     */
    public final Lazy nameAdapter = LazyKt.lazy(new FontsAdapterFactory());
    public final Lazy gridAdapter = LazyKt.lazy(new SymbolsAdapterFactory());
    /**
     * Assigned in onStart just before bottomSheetCallback is added, so the callback always finds
     * it set.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * One callback instance, added to the sheet once in onStart.
     */
    public final BottomSheetStateObserver bottomSheetCallback = new BottomSheetStateObserver();
    /**
     * One watcher instance; onStart gives it the text field before registering it.
     */
    public final SearchQueryWatcher textWatcher = new SearchQueryWatcher();
    /**
     * True until onStart finishes its setup; it is cleared only at the very end, so a throw midway
     * leaves it true and the next onStart repeats the whole setup.
     */
    public boolean needsObservers = true;

    public HomeNameFragment() {
    }

    /**
     * Supplies nameAdapter's FontsAdapter with three callbacks: EmptyItemConsumer ignores its
     * FontsModel, HomeChooserHandler runs the chooser action, and HomeActivityOpenHandler clears
     * ActivityOpen and shares the string.
     */
    private final class FontsAdapterFactory extends Lambda implements Function0 {
        FontsAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new FontsAdapter(EmptyItemConsumer.INSTANCE, new HomeChooserHandler(HomeNameFragment.this), new HomeActivityOpenHandler(HomeNameFragment.this));
        }
    }

    /**
     * Supplies gridAdapter's SymbolsAdapter with an InsertTextAtCursor callback bound to this
     * fragment.
     */
    private final class SymbolsAdapterFactory extends Lambda implements Function0 {
        SymbolsAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SymbolsAdapter(new InsertTextAtCursor(HomeNameFragment.this));
        }
    }

    /**
     * Keeps shareImage's rotation in step with the bottom sheet and reports each new state to
     * MainDataViewModel.
     */
    private final class BottomSheetStateObserver extends BottomSheetBehavior.BottomSheetCallback {
        BottomSheetStateObserver() {
        }

        /**
         * Both named states pin shareImage at 180 degrees; any other state leaves the rotation
         * where the last slide put it.
         */
        @Override
        public void onStateChanged(View view, int newState) {
            // 3 = expanded, 6 = half expanded: the arrow points the other way
            if (newState != 3) {
                if (newState == 6) {
                    MainBinding mainBinding = HomeNameFragment.this.binding;
                    if (mainBinding != null) {
                        mainBinding.shareImage.setRotation(180.0f);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                MainBinding mainBinding2 = HomeNameFragment.this.binding;
                if (mainBinding2 != null) {
                    mainBinding2.shareImage.setRotation(180.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Called for every state, not only 3 and 6, so the view model sees each state change.
            HomeNameFragment.this.getMainViewModel().setProgress(newState);
        }

        /**
         * Fades the clear and backspace buttons in with the sheet and turns shareImage in
         * proportion to the offset; slideOffset 0.25 gives alpha 1.0 and a 90 degree turn.
         */
        @Override
        public void onSlide(View view, float slideOffset) {
            MainBinding mainBinding = HomeNameFragment.this.binding;
            if (mainBinding != null) {
                // Alpha reaches 1 at a quarter of the slide: offset 0.1 gives 0.4, while offsets
                // above 0.25 give values past 1.
                mainBinding.allClearButton.setAlpha(4 * slideOffset);
                MainBinding mainBinding2 = HomeNameFragment.this.binding;
                if (mainBinding2 != null) {
                    mainBinding2.backspaceButton.setAlpha(4 * slideOffset);
                    // Turn the arrow with the sheet, up to half a turn
                    float rotation = slideOffset * 2 * 180;
                    // The int cut is used only for the range tests; setRotation below gets the
                    // float. Offset 0.6 gives 216, which skips this whole block, so past halfway
                    // the arrow keeps its last angle.
                    int angle = (int) rotation;
                    if (angle <= 180) {
                        boolean nearHalfTurn = false;
                        // Angles 171 to 180 count as a half turn: offset 0.48 gives 172.8, cut to
                        // 172.
                        if (171 <= angle && angle < 181) {
                            nearHalfTurn = true;
                        }
                        if (nearHalfTurn) {
                            MainBinding mainBinding3 = HomeNameFragment.this.binding;
                            if (mainBinding3 != null) {
                                mainBinding3.shareImage.setRotation(180.0f);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        MainBinding mainBinding4 = HomeNameFragment.this.binding;
                        if (mainBinding4 != null) {
                            mainBinding4.shareImage.setRotation(rotation);
                            BottomSheetBehavior<View> bottomSheetBehavior = HomeNameFragment.this.bottomSheetBehavior;
                            if (bottomSheetBehavior == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                                throw null;
                            } else if (6 == bottomSheetBehavior.getState()) {
                                MainBinding mainBinding5 = HomeNameFragment.this.binding;
                                if (mainBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (!(mainBinding5.shareImage.getRotation() == 180.0f)) {
                                    MainBinding mainBinding6 = HomeNameFragment.this.binding;
                                    if (mainBinding6 != null) {
                                        mainBinding6.shareImage.setRotation(180.0f);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                            BottomSheetBehavior<View> bottomSheetBehavior2 = HomeNameFragment.this.bottomSheetBehavior;
                            if (bottomSheetBehavior2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                                throw null;
                            } else if (3 == bottomSheetBehavior2.getState()) {
                                MainBinding mainBinding7 = HomeNameFragment.this.binding;
                                if (mainBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (!(mainBinding7.shareImage.getRotation() == 180.0f)) {
                                    MainBinding mainBinding8 = HomeNameFragment.this.binding;
                                    if (mainBinding8 != null) {
                                        mainBinding8.shareImage.setRotation(180.0f);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Forwards edits of textViewMain to NameViewModel; getEditText throws while editText is unset,
     * so the field must be assigned before the watcher is registered.
     */
    private final class SearchQueryWatcher implements TextWatcher {
        public EditText editText;

        public SearchQueryWatcher() {
        }

        public final EditText getEditText() {
            EditText editText2 = this.editText;
            if (editText2 != null) {
                return editText2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("Home_Fragment", "beforeTextChanged: ");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Sends the text when it differs from lastQuery, or whenever it is empty, so clearing
            // the field always reaches the view model; with lastQuery "abc" and text "abc" nothing
            // is sent.
            if (!Intrinsics.areEqual(HomeNameFragment.this.lastQuery, getEditText().getText().toString()) || Intrinsics.areEqual(getEditText().getText().toString(), "")) {
                HomeNameFragment.this.getHomeViewModel().updateText(getEditText().getText().toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    // Toggles FLAG_TRANSLUCENT_STATUS on the activity window
    public final void setTranslucentStatusBar(boolean on) {
        // Works on the activity window, so it needs an attached fragment.
        Window window = requireActivity().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (on) {
            attrs.flags |= 67108864;
        } else {
            // The negative constant is the bitwise complement of the flag, so the AND clears only
            // that bit and keeps every other flag.
            attrs.flags &= -67108865;
        }
        // The change applies only once the edited attributes are written back to the window.
        window.setAttributes(attrs);
    }

    /**
     * Inflating here, not in onCreateView, gives one binding for the fragment's life, so the same
     * views, adapters and listeners return when the view is recreated.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainBinding inflate = MainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
    }

    /**
     * Returns the root inflated in onCreate and leaves inflater and container unused; a second
     * view creation gets the same root back.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            View view = mainBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void onDestroyView() {
        super.onDestroyView();
        MainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            // Only ivAds is disabled; the binding itself is kept for the next view.
            mainBinding.ivAds.setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Runs on every resume: sets the visibility of the ad and share icons, then re-registers the
     * sheetCollapsed observer.
     */
    public void onResume() {
        super.onResume();
        try {
            // Both values of AppConfig.isEnabled lead to the same result: ivAds hidden and ivShare
            // shown.
            if (AppConfig.isEnabled) {
                MainBinding mainBinding = this.binding;
                if (mainBinding != null) {
                    LottieAnimationView lottieAnimationView = mainBinding.ivAds;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.ivAds");
                    ViewUtils.hide(lottieAnimationView);
                    MainBinding mainBinding2 = this.binding;
                    if (mainBinding2 != null) {
                        ImageView imageView = mainBinding2.ivShare;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivShare");
                        ViewUtils.show(imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                MainBinding mainBinding3 = this.binding;
                if (mainBinding3 != null) {
                    LottieAnimationView lottieAnimationView2 = mainBinding3.ivAds;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.ivAds");
                    ViewUtils.hide(lottieAnimationView2);
                    MainBinding mainBinding4 = this.binding;
                    if (mainBinding4 != null) {
                        ImageView imageView2 = mainBinding4.ivShare;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivShare");
                        ViewUtils.show(imageView2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // sheetCollapsed is static on MainNameActivity; removing this fragment's observers
            // first leaves exactly one SheetCollapsedObserver from it, however many times onResume
            // runs.
            MainNameActivity.sheetCollapsed.removeObservers(this);
            MainNameActivity.sheetCollapsed.observe(this, new SheetCollapsedObserver(this, 0));
        } catch (Exception e) {
            // Any failure, including an unset binding, is printed and swallowed, so the resume
            // itself continues.
            e.printStackTrace();
        }
    }

    /**
     * First-start setup covers LiveData observers, the ad GIF, window styling, list adapters, the
     * bottom sheet and click listeners. The observers are bound to the fragment, not to its view:
     * this setup runs once, and the view comes back after the favourites screen.
     */
    public void onStart() {
        super.onStart();
        // Later starts skip everything, so observers and listeners are never registered twice.
        if (this.needsObservers) {
            Log.d("Home_Fragment", "setupObservers: Called");
            MainDataViewModel mainViewModel2 = getMainViewModel();
            // Each MainDataViewModel LiveData gets its observer wrapped in an adapter class; all
            // are tied to the fragment's lifecycle, so they are removed at fragment destroy, not
            // at view destroy.
            mainViewModel2.fontArray.observe(this, new FontArrayObserverAdapter(new JsonResultObserver(this), 0));
            mainViewModel2.fontsList.observe(this, new FontsListObserverAdapter(new ContactListObserver(this), 0));
            mainViewModel2.fontOne.observe(this, new FontOneObserverAdapter(new NameListObserver(this), 0));
            mainViewModel2.loading.observe(this, new LoadingObserverAdapter(new ObserverDispatcher(this, 0), 0));
            getHomeViewModel().nameText.observe(this, new NameTextObserverAdapter(new StringObserver(this), 0));
            // Back with the symbols sheet open asks for it to close (nothing else listens to it).
            mainViewModel2.getCloseSheet().observe(this, new clicks.SheetCloseObserver(this));
            // Glide loads the animated image into ivAds, with the request bound to this fragment's
            // lifecycle.
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(this).asGif().load(DrawableResources.qureka);
            MainBinding gifBinding = this.binding;
            if (gifBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into(gifBinding.ivAds);
            // Spacing sizes come from dimension resources and are truncated to whole pixels.
            SpacingDecoration spacingDecoration = new SpacingDecoration((int) getResources().getDimension(DimenIds._6sdp));
            BottomSpacingDecoration bottomSpacingDecoration = new BottomSpacingDecoration((int) getResources().getDimension(DimenIds._40sdp));
            try {
                // Window styling failures are ignored so the rest of setup still runs; below API
                // 21 the translucent flag is set, and from 21 it is cleared and the status bar
                // color set to 0, fully transparent.
                if (Build.VERSION.SDK_INT < 21) {
                    setTranslucentStatusBar(true);
                }
                // Draw behind the status bar with light system bar icons
                requireActivity().getWindow().getDecorView().setSystemUiVisibility(9488);
                if (Build.VERSION.SDK_INT >= 21) {
                    setTranslucentStatusBar(false);
                    requireActivity().getWindow().setStatusBarColor(0);
                }
            } catch (Exception unused) {
            }
            MainBinding mainBinding = this.binding;
            if (mainBinding != null) {
                ViewGroup.LayoutParams layoutParams = mainBinding.textButtonLayout.getLayoutParams();
                float dimension = getResources().getDimension(DimenResources._48sdp);
                int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                // The top bar's height is 48sdp plus the system status bar height, so its content
                // sits below the status bar the window now draws behind; 144 px plus 63 px gives
                // 207 px. An unknown resource gives identifier 0 and adds nothing.
                layoutParams.height = (int) (dimension + (identifier > 0 ? (float) getResources().getDimensionPixelSize(identifier) : 0.0f));
                MainBinding mainBinding2 = this.binding;
                if (mainBinding2 != null) {
                    // Needed so the changed height is measured and laid out again.
                    mainBinding2.textButtonLayout.requestLayout();
                    MainBinding mainBinding3 = this.binding;
                    if (mainBinding3 != null) {
                        RecyclerView recyclerView = mainBinding3.fontsList;
                        recyclerView.setAdapter((FontsAdapter) this.nameAdapter.getValue());
                        Context context = recyclerView.getContext();
                        // A vertical, non-reversed list of fonts.
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                        recyclerView.removeItemDecoration(bottomSpacingDecoration);
                        recyclerView.addItemDecoration(bottomSpacingDecoration);
                        CustomEditText customEditText = mainBinding3.textViewMain;
                        SearchQueryWatcher textWatcher2 = this.textWatcher;
                        Intrinsics.checkNotNullExpressionValue(customEditText, "textViewMain");
                        Objects.requireNonNull(textWatcher2);
                        // The watcher gets its field before it is registered, because
                        // onTextChanged reads it through getEditText.
                        textWatcher2.editText = customEditText;
                        customEditText.addTextChangedListener(textWatcher2);
                        RecyclerView recyclerView3 = mainBinding3.iconsList;
                        Context context2 = recyclerView3.getContext();
                        // Six columns, vertical, not reversed.
                        recyclerView3.setLayoutManager(new GridLayoutManager(context2, 6, 1, false));
                        recyclerView3.setAdapter((SymbolsAdapter) this.gridAdapter.getValue());
                        recyclerView3.removeItemDecoration(spacingDecoration);
                        recyclerView3.addItemDecoration(spacingDecoration);
                        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(mainBinding3.bottomSheet);
                        Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheet)");
                        // Stored for onSlide, which reads the current sheet state from it on every
                        // drag.
                        this.bottomSheetBehavior = behavior;
                        behavior.addBottomSheetCallback(this.bottomSheetCallback);
                        MainBinding mainBinding9 = this.binding;
                        if (mainBinding9 != null) {
                            // Click listeners are set once; because the binding outlives the view,
                            // they are still in place when the view returns.
                            mainBinding9.shareImage.setOnClickListener(new NavigationClickListener(this, 0));
                            mainBinding9.ivShare.setOnClickListener(new ShareLinkClickListener(mainBinding9, this, 0));
                            mainBinding9.ivAds.setOnClickListener(new OpenLinkClickListener(mainBinding9, this, 0));
                            mainBinding9.allClearButton.setOnClickListener(new AllClearClickListener(this, 0));
                            mainBinding9.backspaceButton.setOnClickListener(new BackspaceClickListener(this, 0));
                            mainBinding9.backButton.setOnClickListener(new ClickDispatcher(this, 0));
                            mainBinding9.favouriteButton.setOnClickListener(new EmailSendClickListener(this, mainBinding9, 0));
                            mainBinding9.autoGenerateText.setOnClickListener(new ActionClickListener(this, 0));
                            mainBinding9.mainText.setOnClickListener(new HomeClickListener(this, mainBinding9, 0));
                            // Cleared last, so only a setup that reaches this point stops later
                            // starts from repeating it.
                            this.needsObservers = false;
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looked up again for each new view, so the controller always comes from the current view.
        this.navController = Navigation.findNavController(view);
    }

    public final MainDataViewModel getMainViewModel() {
        // The first call creates or fetches the activity-scoped view model and needs an attached
        // activity.
        return (MainDataViewModel) this.mainViewModel.getValue();
    }

    public final NameViewModel getHomeViewModel() {
        // Same as getMainViewModel, for NameViewModel; SearchQueryWatcher calls it on each text
        // change.
        return (NameViewModel) this.homeViewModel.getValue();
    }

    public static final int DEFAULT_POSITION = 0;
}
