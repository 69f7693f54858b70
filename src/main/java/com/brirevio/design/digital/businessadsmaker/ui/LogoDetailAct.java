/*
 * Drives a three-step logo form. onCreate finds every required view, builds the binding, attaches
 * adapters over four shared lists, then creates the view model and observes its LiveData fields. A
 * selectcat tap loads or toggles the categories, and CategoryListener fills catList. A category
 * tap calls loadSubCategories, and SubCategoryListener refills subCatList, colorList and fontList
 * from one response. A sub-category tap hands its fields to rvedadapter, and a btnlogo tap reads
 * fontList and the first field's text in openLogoTemplates. The separate listener classes reach
 * this state through the activity's public fields and getBind, so those fields must be set before
 * any tap or emission reaches them.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.category.adapter.ColorAdapter;
import app.category.adapter.EditTextAdapter;
import app.category.adapter.ItemListAdapter;
import app.category.adapter.TextListAdapter;

import app.api.ApiServiceHolder;
import app.api.RetrofitProvider;

import app.base.BaseActivity;


import logocategory.LogoCategoryItem;
import logocategory.LogoCategoryResponse;

import databinding.LogoDetailBinding;

import app.ui.binding.ViewFinder;

import app.ui.helper.AppExtensionsKt;

import factory.ViewModelFactory;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callbacks5.CallbackObserver;

import repository.MainRepository;

import logosubcategory.ColorItem;
import logosubcategory.FontSubItem;
import logosubcategory.LogoSubCategoryResponse;
import logosubcategory.TextItem;

import app.viewmodel.LogoActivityViewModel;

import app.clicks.MultiObserverWrapper;
import app.clicks.NavigationObserverWrapper;
import app.clicks.SearchDataObserverWrapper;
import app.clicks.SearchObserverWrapper;


/**
 * Screen for building a logo: pick a category, then a sub-category, then fill text hints and pick
 * a color. Data arrives through LogoActivityViewModel LiveData observed in onCreate, and each
 * observer updates the lists and views below.
 */
public final class LogoDetailAct extends BaseActivity {
    /**
     * Adapter over catList for rvcatlist. CategoryListener notifies it after adding categories and
     * throws UninitializedPropertyAccessException if this field is still null.
     */
    public ItemListAdapter logocatadapter;
    /**
     * Adapter for the hint fields in rvedithint. SubCatItemClickListener replaces its listData on
     * each sub-category tap, and openLogoTemplates reads the first entry's text.
     */
    public EditTextAdapter rvedadapter;
    /**
     * Adapter over colorList for rvcolor; SubCategoryListener notifies it after each refill of
     * colorList and throws if it is unset.
     */
    public ColorAdapter rvColorAdapter;
    /**
     * Font entries of the latest sub-category response. SubCategoryListener clears and refills it,
     * and openLogoTemplates turns each entry into a URL string for the next screen.
     */
    public ArrayList<FontSubItem> fontList = new ArrayList<>();
    /**
     * Categories received so far. ToggleCatListener checks whether it is empty to choose between
     * starting a fetch and toggling the category list.
     */
    public ArrayList<LogoCategoryItem> catList = new ArrayList<>();
    /**
     * Sub-category rows shown by logoSubCatAdapter. It is cleared before each refill, so only the
     * rows of the latest response remain.
     */
    public ArrayList<TextItem> subCatList = new ArrayList<>();
    /**
     * Colors of the latest sub-category response. When it is empty, SubCategoryListener sets the
     * color label and the color list to GONE.
     */
    public ArrayList<ColorItem> colorList = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Adapter over subCatList for rvsubcat; its row taps go to SubCatItemClickListener, which
     * switches the form to the hint fields.
     */
    public TextListAdapter logoSubCatAdapter;
    /**
     * Binding built in onCreate only after every required view has been found; read it through
     * getBind, which throws while this is still null.
     */
    public LogoDetailBinding binding;
    /**
     * Assigned in onCreate from ViewModelProvider. Click listeners call its load methods and set
     * its flag fields, and the observers registered in onCreate receive its results.
     */
    public LogoActivityViewModel viewModel;

    public LogoDetailAct() {
        // Allocated and dropped; nothing keeps this list.
        new ArrayList<>();
    }

    /**
     * Opens the logo templates (LogoViewAct) with the font addresses of the picked sub-category and
     * the text typed into the first hint field (empty when none was typed).
     */
    public final void openLogoTemplates() {
        // One URL per font, kept in fontList order; for example, three fonts give a three-element
        // list of their getFontUrl values. An empty fontList sends an empty list rather than no
        // extra.
        ArrayList<String> fonts = new ArrayList<>();
        for (FontSubItem font : this.fontList) {
            fonts.add(font.getFontUrl());
        }
        Intent intent = new Intent(this, LogoViewAct.class);
        // The extras are keyed "fonts" and "text"; the receiving screen has to read them under
        // these exact names.
        intent.putStringArrayListExtra("fonts", fonts);
        // Only the first hint entry's text is sent. With an empty listData an empty string is
        // sent, which avoids get(0) on an empty list.
        intent.putExtra("text", this.rvedadapter.listData.isEmpty() ? "" : this.rvedadapter.listData.get(0).text);
        startActivity(intent);
    }

    /**
     * Every listener on this screen reaches its views through this getter. It returns the binding,
     * or throws UninitializedPropertyAccessException naming "bind" until onCreate has built it.
     */
    public final LogoDetailBinding getBind() {
        LogoDetailBinding logoDetailBinding = this.binding;
        if (logoDetailBinding != null) {
            return logoDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        // Not reached, because the call above always throws; Java still needs a throw or return to
        // end the method.
        throw null;
    }

    /**
     * Left empty: all view setup happens in onCreate.
     */
    @Override
    public final void initViews() {
    }

    /**
     * Only logs a debug marker. Data loading starts from the selectcat tap through the view model,
     * not here.
     */
    @Override
    public final void initData() {
        AppExtensionsKt.logDebugMarker("Bind Action");
    }

    @Override
    @SuppressLint({"NewApi", "NotifyDataSetChanged"})
    public final void onCreate(Bundle bundle) {
        // Must run before setContentView and ViewModelProvider; an Activity subclass that skips it
        // fails with SuperNotCalledException.
        super.onCreate(bundle);
        // Inflated without a parent (null root, attachToRoot false); the root reaches
        // setContentView through the binding.
        View inflate = getLayoutInflater().inflate(com.brirevio.design.digital.businessadsmaker.R.layout.activity_logo, null, false);
        // i10 is set to the id about to be looked up before every lookup. The exception at the end
        // of the method can therefore name the view that was missing.
        int i10 = com.brirevio.design.digital.businessadsmaker.R.id.backbtn;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.backbtn);
        if (imageView != null) {
            i10 = com.brirevio.design.digital.businessadsmaker.R.id.btnlogo;
            // btnlogo is required but not stored in the binding; the local textView is used
            // directly below for the logo click.
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.btnlogo);
            if (textView != null) {
                i10 = com.brirevio.design.digital.businessadsmaker.R.id.constraintLayout13;
                // constraintLayout13, enterdetailtv and txtTitle are checked only for presence;
                // none of them is passed to the binding or used later.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.constraintLayout13);
                if (constraintLayout != null) {
                    i10 = com.brirevio.design.digital.businessadsmaker.R.id.edllroot;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.edllroot);
                    if (linearLayout != null) {
                        i10 = com.brirevio.design.digital.businessadsmaker.R.id.enterdetailtv;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.enterdetailtv);
                        if (textView2 != null) {
                            i10 = com.brirevio.design.digital.businessadsmaker.R.id.logocatroot;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.logocatroot);
                            if (linearLayout2 != null) {
                                i10 = com.brirevio.design.digital.businessadsmaker.R.id.logosubcatroot;
                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.logosubcatroot);
                                if (linearLayout3 != null) {
                                    i10 = com.brirevio.design.digital.businessadsmaker.R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.progressBar);
                                    if (progressBar != null) {
                                        i10 = com.brirevio.design.digital.businessadsmaker.R.id.rvcatlist;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.rvcatlist);
                                        if (recyclerView != null) {
                                            i10 = com.brirevio.design.digital.businessadsmaker.R.id.rvcolor;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.rvcolor);
                                            if (recyclerView2 != null) {
                                                i10 = com.brirevio.design.digital.businessadsmaker.R.id.rvedithint;
                                                RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.rvedithint);
                                                if (recyclerView3 != null) {
                                                    i10 = com.brirevio.design.digital.businessadsmaker.R.id.rvfont;
                                                    RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.rvfont);
                                                    if (recyclerView4 != null) {
                                                        i10 = com.brirevio.design.digital.businessadsmaker.R.id.rvsubcat;
                                                        RecyclerView recyclerView5 = (RecyclerView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.rvsubcat);
                                                        if (recyclerView5 != null) {
                                                            i10 = com.brirevio.design.digital.businessadsmaker.R.id.selectcat;
                                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.selectcat);
                                                            if (textView3 != null) {
                                                                i10 = com.brirevio.design.digital.businessadsmaker.R.id.selectsubcattv;
                                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.selectsubcattv);
                                                                if (textView4 != null) {
                                                                    i10 = com.brirevio.design.digital.businessadsmaker.R.id.tvlogocat;
                                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.tvlogocat);
                                                                    if (textView5 != null) {
                                                                        i10 = com.brirevio.design.digital.businessadsmaker.R.id.tvselectcolor;
                                                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.tvselectcolor);
                                                                        if (textView6 != null) {
                                                                            i10 = com.brirevio.design.digital.businessadsmaker.R.id.tvsubcat;
                                                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.tvsubcat);
                                                                            if (textView7 != null) {
                                                                                i10 = com.brirevio.design.digital.businessadsmaker.R.id.txtTitle;
                                                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.txtTitle);
                                                                                if (textView8 != null) {
                                                                                    i10 = com.brirevio.design.digital.businessadsmaker.R.id.view13;
                                                                                    View view = ViewFinder.findChildViewById(inflate, com.brirevio.design.digital.businessadsmaker.R.id.view13);
                                                                                    if (view != null) {
                                                                                        // The inflated root is cast to RelativeLayout, so a
                                                                                        // layout with another root type throws
                                                                                        // ClassCastException here. Arguments are positional,
                                                                                        // so their order must match the LogoDetailBinding
                                                                                        // constructor.
                                                                                        this.binding = new LogoDetailBinding((RelativeLayout) inflate, imageView, linearLayout, linearLayout2, linearLayout3, progressBar, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, textView3, textView4, textView5, textView6, textView7, view);
                                                                                        // setContentView has to follow the binding's
                                                                                        // construction because it takes the binding's root
                                                                                        // view.
                                                                                        setContentView(getBind().root);
                                                                                        // Logs a Firebase Analytics event whose name,
                                                                                        // parameter key and parameter value are the same
                                                                                        // string, once per onCreate, so again whenever the
                                                                                        // activity is recreated.
                                                                                        Bundle bundle2 = new Bundle();
                                                                                        bundle2.putString("Kriadl_LogoDetailAct", "Kriadl_LogoDetailAct");
                                                                                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                                                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(this)");
                                                                                        firebaseAnalytics.logEvent("Kriadl_LogoDetailAct", bundle2);
                                                                                        // Local reference to the binding; it is handed to
                                                                                        // the listener classes built below, which keep it as
                                                                                        // a constructor argument.
                                                                                        LogoDetailBinding bind = getBind();

                                                                                        // A logo category was picked: show the sub-category chooser and load its items.
                                                                                        final class CatItemClickListener extends Lambda implements Function1 {
                                                                                            /**
                                                                                             * Runs when a category row is tapped, with the
                                                                                             * tapped LogoCategoryItem as the argument.
                                                                                             */
                                                                                            @Override
                                                                                            public final Object invoke(Object obj) {
                                                                                                // Fails at once if the adapter passes null instead
                                                                                                // of an item.
                                                                                                Intrinsics.checkNotNullParameter((LogoCategoryItem) obj, "it");
                                                                                                AppExtensionsKt.logDebugMarker("iterm click");
                                                                                                // Swaps the category step for the sub-category step:
                                                                                                // the sub-category label and the chooser prompt
                                                                                                // become VISIBLE, and the category label and list
                                                                                                // become GONE.
                                                                                                View subCatLabel = LogoDetailAct.this.getBind().tvsubcat;
                                                                                                Intrinsics.checkNotNullExpressionValue(subCatLabel, "bind.tvsubcat");
                                                                                                subCatLabel.setVisibility(View.VISIBLE);
                                                                                                View logoCatLabel = LogoDetailAct.this.getBind().tvlogocat;
                                                                                                Intrinsics.checkNotNullExpressionValue(logoCatLabel, "bind.tvlogocat");
                                                                                                logoCatLabel.setVisibility(View.GONE);
                                                                                                View catListView = LogoDetailAct.this.getBind().rvcatlist;
                                                                                                Intrinsics.checkNotNullExpressionValue(catListView, "bind.rvcatlist");
                                                                                                catListView.setVisibility(View.GONE);
                                                                                                View selectSubCatLabel = LogoDetailAct.this.getBind().selectsubcattv;
                                                                                                Intrinsics.checkNotNullExpressionValue(selectSubCatLabel, "bind.selectsubcattv");
                                                                                                selectSubCatLabel.setVisibility(View.VISIBLE);
                                                                                                // Clears the selectcat label text while the
                                                                                                // sub-category step is shown.
                                                                                                LogoDetailAct.this.getBind().selectcat.setText(null);
                                                                                                // The view model is read when the tap happens,
                                                                                                // because it is assigned later in onCreate than this
                                                                                                // listener is created.
                                                                                                LogoActivityViewModel model = LogoDetailAct.this.viewModel;
                                                                                                if (model == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The item id is turned into its string form for
                                                                                                // loadSubCategories; for example, 42 becomes "42".
                                                                                                // String.valueOf never returns null, so the check
                                                                                                // below cannot fail.
                                                                                                String posterCatId = String.valueOf(((LogoCategoryItem) obj).getId());
                                                                                                Intrinsics.checkNotNullParameter(posterCatId, "poster_cat_id");
                                                                                                // hasError is what SubCatLoadingListener receives as
                                                                                                // its loading flag. Setting it true before the
                                                                                                // request lets that observer show the progress bar
                                                                                                // in place of the font list.
                                                                                                model.hasError.setValue(Boolean.TRUE);
                                                                                                // SubCategoryListener, observing tags, is the code
                                                                                                // on this screen that handles the
                                                                                                // LogoSubCategoryResponse values.
                                                                                                model.loadSubCategories(posterCatId);
                                                                                                return Unit.INSTANCE;
                                                                                            }

                                                                                            /**
                                                                                             * Arity 1 for Kotlin's Lambda base, matching
                                                                                             * Function1.
                                                                                             */
                                                                                            public CatItemClickListener() {
                                                                                                super(1);
                                                                                            }
                                                                                        }

                                                                                        // The adapter receives catList, the same list
                                                                                        // CategoryListener appends to before calling
                                                                                        // notifyDataSetChanged.
                                                                                        this.logocatadapter = new ItemListAdapter(this, this.catList, new CatItemClickListener());
                                                                                        RecyclerView recyclerView6 = bind.rvcatlist;
                                                                                        ItemListAdapter itemListAdapter = this.logocatadapter;
                                                                                        recyclerView6.setAdapter(itemListAdapter);
                                                                                        // Built before rvedadapter exists.
                                                                                        // SubCatItemClickListener reads the activity's
                                                                                        // rvedadapter field only when a row is tapped, so
                                                                                        // the order still works.
                                                                                        this.logoSubCatAdapter = new TextListAdapter(this, this.subCatList, new SubCatItemClickListener(bind, this));
                                                                                        RecyclerView recyclerView7 = bind.rvsubcat;
                                                                                        TextListAdapter textListAdapter = this.logoSubCatAdapter;
                                                                                        recyclerView7.setAdapter(textListAdapter);
                                                                                        // No list is passed here; listData is assigned by
                                                                                        // SubCatItemClickListener on each sub-category tap.
                                                                                        this.rvedadapter = new EditTextAdapter(this);
                                                                                        RecyclerView recyclerView8 = bind.rvedithint;
                                                                                        EditTextAdapter editTextAdapter = this.rvedadapter;
                                                                                        recyclerView8.setAdapter(editTextAdapter);
                                                                                        RecyclerView recyclerView9 = bind.rvcolor;
                                                                                        ArrayList<ColorItem> arrayList = this.colorList;
                                                                                        NoOpStringListener noOpStringListener = NoOpStringListener.INSTANCE;
                                                                                        // Color taps go to NoOpStringListener, which only
                                                                                        // null-checks the string, so picking a color changes
                                                                                        // none of this activity's state.
                                                                                        this.rvColorAdapter = new ColorAdapter(this, arrayList, noOpStringListener);
                                                                                        recyclerView9.setAdapter(this.rvColorAdapter);
                                                                                        // The logo button goes on to the templates with the sub-category's fonts and the typed text.
                                                                                        textView.setOnClickListener(v -> openLogoTemplates());

                                                                                        // Back button action. It forwards to the activity's
                                                                                        // OnBackPressedDispatcher, so an enabled
                                                                                        // OnBackPressedCallback takes the press; otherwise
                                                                                        // the default back handling runs.
                                                                                        final class BackClickListener extends Lambda implements Function1 {
                                                                                            @Override
                                                                                            public final Object invoke(Object obj) {
                                                                                                Intrinsics.checkNotNullParameter((View) obj, "it");
                                                                                                ComponentActivity activity = LogoDetailAct.this;
                                                                                                Intrinsics.checkNotNullParameter(activity, "<this>");
                                                                                                activity.getOnBackPressedDispatcher().onBackPressed();
                                                                                                return Unit.INSTANCE;
                                                                                            }

                                                                                            public BackClickListener() {
                                                                                                super(1);
                                                                                            }
                                                                                        }

                                                                                        // Back, sub-category label and selectcat taps go
                                                                                        // through setOnClickAction, which receives a
                                                                                        // Function1 that is called with the tapped View.
                                                                                        AppExtensionsKt.setOnClickAction(getBind().backbtn, new BackClickListener());
                                                                                        // tvsubcat taps hide the hint fields and toggle the
                                                                                        // sub-category chooser.
                                                                                        AppExtensionsKt.setOnClickAction(getBind().tvsubcat, new ToggleSubCatListener(bind, this));
                                                                                        // selectcat taps start a category fetch while
                                                                                        // catList is empty, and toggle the category list
                                                                                        // afterwards.
                                                                                        AppExtensionsKt.setOnClickAction(bind.selectcat, new ToggleCatListener(bind, this));
                                                                                        // Repository over an API service that
                                                                                        // RetrofitProvider builds from this context; a new
                                                                                        // one is made on each onCreate.
                                                                                        MainRepository credentialHandler = new MainRepository(new ApiServiceHolder(RetrofitProvider.createApiService(this)));
                                                                                        // ViewModelProvider returns the existing
                                                                                        // LogoActivityViewModel for this activity when one
                                                                                        // survived recreation. In that case the factory and
                                                                                        // repository just built are not used.
                                                                                        LogoActivityViewModel templateSearchViewModel = (LogoActivityViewModel) new ViewModelProvider(this, new ViewModelFactory(credentialHandler, false)).get(LogoActivityViewModel.class);
                                                                                        this.viewModel = templateSearchViewModel;
                                                                                        if (templateSearchViewModel == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                                                            throw null;
                                                                                        }
                                                                                        // Observers are tied to this activity's lifecycle,
                                                                                        // so they stop receiving values once it is
                                                                                        // destroyed. Error messages are only logged, through
                                                                                        // FontErrorLogger.
                                                                                        templateSearchViewModel.errorMessage.observe(this, new CallbackObserver(FontErrorLogger.INSTANCE, 1));
                                                                                        LogoActivityViewModel templateSearchViewModel2 = this.viewModel;
                                                                                        if (templateSearchViewModel2 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                                                            throw null;
                                                                                        }

                                                                                        // Logo categories arrived: fill the category list and show it.
                                                                                        final class CategoryListener extends Lambda implements Function1 {
                                                                                            @Override
                                                                                            public final Object invoke(Object obj) {
                                                                                                // Runs with each value that the categories LiveData
                                                                                                // delivers.
                                                                                                LogoCategoryResponse response = (LogoCategoryResponse) obj;
                                                                                                ArrayList<LogoCategoryItem> list = LogoDetailAct.this.catList;
                                                                                                // A null response throws NullPointerException here
                                                                                                // before catList is touched.
                                                                                                Objects.requireNonNull(response);
                                                                                                // The response's lists are added; a missing list fails here.
                                                                                                list.addAll(response.getData());
                                                                                                // The category section is made visible once data
                                                                                                // arrives, and the adapter is then told that the
                                                                                                // whole data set changed.
                                                                                                LinearLayout catRoot = LogoDetailAct.this.getBind().logocatroot;
                                                                                                Intrinsics.checkNotNullExpressionValue(catRoot, "bind.logocatroot");
                                                                                                AppExtensionsKt.makeVisible(catRoot);
                                                                                                // The adapter is created above before this observer
                                                                                                // is registered; if it were missing, this throws
                                                                                                // UninitializedPropertyAccessException naming
                                                                                                // logocatadapter.
                                                                                                RecyclerView.Adapter catAdapter = LogoDetailAct.this.logocatadapter;
                                                                                                if (catAdapter == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("logocatadapter");
                                                                                                    throw null;
                                                                                                }
                                                                                                catAdapter.notifyDataSetChanged();
                                                                                                AppExtensionsKt.logDebugMarker("OKK 200 From Logo Cat");
                                                                                                return Unit.INSTANCE;
                                                                                            }

                                                                                            public CategoryListener() {
                                                                                                super(1);
                                                                                            }
                                                                                        }

                                                                                        // Category responses reach CategoryListener through
                                                                                        // CallbackObserver.
                                                                                        templateSearchViewModel2.categories.observe(this, new CallbackObserver(new CategoryListener(), 0));
                                                                                        LogoActivityViewModel templateSearchViewModel3 = this.viewModel;
                                                                                        if (templateSearchViewModel3 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                                                            throw null;
                                                                                        }

                                                                                        // Loading state of the categories: progress bar instead of the font list.
                                                                                        final class CatLoadingListener extends Lambda implements Function1 {
                                                                                            @Override
                                                                                            public final Object invoke(Object obj) {
                                                                                                // The observed value is treated as a loading flag:
                                                                                                // true passes the progress bar to showView and the
                                                                                                // font list to hide, and false reverses both. A null
                                                                                                // value fails the check below instead of being read
                                                                                                // as false.
                                                                                                Boolean loading = (Boolean) obj;
                                                                                                Intrinsics.checkNotNullExpressionValue(loading, "it");
                                                                                                if (loading) {
                                                                                                    ProgressBar bar = LogoDetailAct.this.getBind().progressBar;
                                                                                                    Intrinsics.checkNotNullExpressionValue(bar, "bind.progressBar");
                                                                                                    AppExtensionsKt.showView(bar);
                                                                                                    RecyclerView fonts = LogoDetailAct.this.getBind().rvfont;
                                                                                                    Intrinsics.checkNotNullExpressionValue(fonts, "bind.rvfont");
                                                                                                    AppExtensionsKt.hide(fonts);
                                                                                                } else {
                                                                                                    ProgressBar bar = LogoDetailAct.this.getBind().progressBar;
                                                                                                    Intrinsics.checkNotNullExpressionValue(bar, "bind.progressBar");
                                                                                                    AppExtensionsKt.hideView(bar);
                                                                                                    RecyclerView fonts = LogoDetailAct.this.getBind().rvfont;
                                                                                                    Intrinsics.checkNotNullExpressionValue(fonts, "bind.rvfont");
                                                                                                    AppExtensionsKt.makeVisible(fonts);
                                                                                                }
                                                                                                return Unit.INSTANCE;
                                                                                            }

                                                                                            public CatLoadingListener() {
                                                                                                super(1);
                                                                                            }
                                                                                        }

                                                                                        // isEmpty drives this loading display;
                                                                                        // ToggleCatListener sets it true just before calling
                                                                                        // loadCategories.
                                                                                        templateSearchViewModel3.isEmpty.observe(this, new SearchObserverWrapper(new CatLoadingListener(), 2));
                                                                                        LogoActivityViewModel templateSearchViewModel4 = this.viewModel;
                                                                                        if (templateSearchViewModel4 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                                                            throw null;
                                                                                        }

                                                                                        // Sub-categories arrived: refill the lists and show the color picker when there are colors.
                                                                                        final class SubCategoryListener extends Lambda implements Function1 {
                                                                                            @Override
                                                                                            public final Object invoke(Object obj) {
                                                                                                // Runs with each value that the tags LiveData
                                                                                                // delivers.
                                                                                                LogoSubCategoryResponse response = (LogoSubCategoryResponse) obj;
                                                                                                AppExtensionsKt.logDebugMarker("OKK 200 From Logo Sub Cat");
                                                                                                // All three lists are cleared first, so a new
                                                                                                // response replaces the previous one rather than
                                                                                                // adding to it. For example, five fonts followed by
                                                                                                // a response with two leaves fontList with two.
                                                                                                LogoDetailAct.this.fontList.clear();
                                                                                                LogoDetailAct.this.subCatList.clear();
                                                                                                LogoDetailAct.this.colorList.clear();
                                                                                                ArrayList<TextItem> items = LogoDetailAct.this.subCatList;
                                                                                                // A null response throws here, after the three lists
                                                                                                // have already been cleared.
                                                                                                Objects.requireNonNull(response);
                                                                                                // The response's lists are added; a missing list fails here.
                                                                                                items.addAll(response.getData());
                                                                                                // Colors and fonts come from the same response as
                                                                                                // the rows; fontList is what openLogoTemplates later
                                                                                                // sends to the next screen.
                                                                                                LogoDetailAct.this.colorList.addAll(response.getColors());
                                                                                                LogoDetailAct.this.fontList.addAll(response.getFonts());
                                                                                                // Each adapter is checked before notifying it; a
                                                                                                // missing one throws
                                                                                                // UninitializedPropertyAccessException under its own
                                                                                                // field name.
                                                                                                RecyclerView.Adapter subCatAdapter = LogoDetailAct.this.logoSubCatAdapter;
                                                                                                if (subCatAdapter == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("logosubcatAdapter");
                                                                                                    throw null;
                                                                                                }
                                                                                                subCatAdapter.notifyDataSetChanged();
                                                                                                RecyclerView.Adapter colorAdapter = LogoDetailAct.this.rvColorAdapter;
                                                                                                if (colorAdapter == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("rvColorAdapter");
                                                                                                    throw null;
                                                                                                }
                                                                                                colorAdapter.notifyDataSetChanged();
                                                                                                // 8 is View.GONE and 0 is View.VISIBLE. A response
                                                                                                // with no colors hides the color label and list, and
                                                                                                // one with two colors shows both. A later
                                                                                                // sub-category tap makes both visible again whatever
                                                                                                // colorList holds.
                                                                                                LogoDetailAct.this.getBind().tvselectcolor
                                                                                                        .setVisibility(LogoDetailAct.this.colorList.isEmpty() ? 8 : 0);
                                                                                                LogoDetailAct.this.getBind().rvcolor
                                                                                                        .setVisibility(LogoDetailAct.this.colorList.isEmpty() ? 8 : 0);
                                                                                                return Unit.INSTANCE;
                                                                                            }

                                                                                            public SubCategoryListener() {
                                                                                                super(1);
                                                                                            }
                                                                                        }

                                                                                        // Sub-category responses reach SubCategoryListener
                                                                                        // from the tags LiveData.
                                                                                        templateSearchViewModel4.tags.observe(this, new SearchDataObserverWrapper(new SubCategoryListener(), 3));
                                                                                        LogoActivityViewModel templateSearchViewModel5 = this.viewModel;
                                                                                        if (templateSearchViewModel5 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                                                            throw null;
                                                                                        }

                                                                                        // Loading state of the sub-categories: progress bar instead of the font list.
                                                                                        final class SubCatLoadingListener extends Lambda implements Function1 {
                                                                                            @Override
                                                                                            public final Object invoke(Object obj) {
                                                                                                // Same loading display as CatLoadingListener, but
                                                                                                // driven by hasError: true shows the progress bar
                                                                                                // over the font list, and false brings the font list
                                                                                                // back.
                                                                                                Boolean loading = (Boolean) obj;
                                                                                                Intrinsics.checkNotNullExpressionValue(loading, "it");
                                                                                                if (loading) {
                                                                                                    ProgressBar bar = LogoDetailAct.this.getBind().progressBar;
                                                                                                    Intrinsics.checkNotNullExpressionValue(bar, "bind.progressBar");
                                                                                                    AppExtensionsKt.showView(bar);
                                                                                                    RecyclerView fonts = LogoDetailAct.this.getBind().rvfont;
                                                                                                    Intrinsics.checkNotNullExpressionValue(fonts, "bind.rvfont");
                                                                                                    AppExtensionsKt.hide(fonts);
                                                                                                } else {
                                                                                                    ProgressBar bar = LogoDetailAct.this.getBind().progressBar;
                                                                                                    Intrinsics.checkNotNullExpressionValue(bar, "bind.progressBar");
                                                                                                    AppExtensionsKt.hideView(bar);
                                                                                                    RecyclerView fonts = LogoDetailAct.this.getBind().rvfont;
                                                                                                    Intrinsics.checkNotNullExpressionValue(fonts, "bind.rvfont");
                                                                                                    AppExtensionsKt.makeVisible(fonts);
                                                                                                }
                                                                                                return Unit.INSTANCE;
                                                                                            }

                                                                                            public SubCatLoadingListener() {
                                                                                                super(1);
                                                                                            }
                                                                                        }

                                                                                        // hasError is set true by a category tap just before
                                                                                        // loadSubCategories.
                                                                                        templateSearchViewModel5.hasError.observe(this, new NavigationObserverWrapper(new SubCatLoadingListener(), 2));
                                                                                        LogoActivityViewModel templateSearchViewModel6 = this.viewModel;
                                                                                        if (templateSearchViewModel6 != null) {
                                                                                            // searchText values are only logged, through
                                                                                            // FontErrorHandler.
                                                                                            templateSearchViewModel6.searchText.observe(this, new MultiObserverWrapper(FontErrorHandler.INSTANCE, 5));
                                                                                            // Normal exit. Any lookup that returned null skips
                                                                                            // past this and reaches the missing-view exception
                                                                                            // below.
                                                                                            return;
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                                                            throw null;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i10 into
        // that view's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }
}
