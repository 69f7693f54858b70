package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.MainEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.AlignmentFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextColorFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextStyleFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.EditDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import entity.DraftEntity;
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;

import app.sticker.StickerItem;
import host.Host;
import stubs.server.LocalApiServer;

/** The template editor, opened from the home as the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class StoriesActivityTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startHost() {
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Home -> "Business" row -> the "Big Sale" template -> the editor built from that intent. */
    public static StoriesActivity openSaleTemplate() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(16);
        RecyclerView rows = laidOut(main.findViewById(R.id.categoryRecyclerView));
        rows.getChildAt(2).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        CategoryItemActivity category = Robolectric.buildActivity(CategoryItemActivity.class, open).setup().get();
        idle(16);
        CardItemFragment cards = null;
        for (Fragment f : category.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardItemFragment) cards = (CardItemFragment) f;
        }
        RecyclerView grid = laidOut(cards.requireView().findViewById(R.id.viewImageRecyclerView));
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (cards.adapter.items.get(grid.getChildAdapterPosition(child)).uid == 101) {
                child.findViewById(R.id.cardView2).performClick();
            }
        }
        Intent editor = shadowOf(category).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), editor.getComponent().getClassName());
        if (server != null) server.requests.clear();
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class, editor).setup().get();
        // the zip downloads on the downloader's thread; then the design is laid out
        long until = System.currentTimeMillis() + 60_000;
        while (stories.getStickerView().getStickers().isEmpty() && System.currentTimeMillis() < until) {
            idle(1);
            Thread.sleep(30);
        }
        idle(8);
        return stories;
    }

    public static MainEditOptionFragment mainOptions(StoriesActivity stories) {
        Fragment host = stories.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MainEditOptionFragment) return (MainEditOptionFragment) f;
        }
        throw new AssertionError("no main edit options");
    }

    static <T extends Fragment> T shown(StoriesActivity stories, Class<T> type) {
        for (Fragment f : stories.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    static String text(View sticker) {
        return ((StickerItem) sticker).mBaseTextSticker.getText().toString();
    }

    @Test
    public void aTemplateFromTheHomeDownloadsItsZipAndShowsItsText() throws Exception {
        StoriesActivity stories = openSaleTemplate();

        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /files/templates/sale.zip")));
        File dir = new File(stories.getCacheDir(), "Story/sale");
        assertTrue(new File(dir, "config.json").isFile());
        assertTrue(new File(dir, "bg.png").isFile());
        List<View> stickers = stories.getStickerView().getStickers();
        assertEquals(1, stickers.size());
        assertEquals("BIG SALE", text(stickers.get(0)));
        assertEquals(Color.WHITE, ((StickerItem) stickers.get(0)).mBaseTextSticker.getCurrentTextColor());
    }

    @Test
    public void addATextAndEditItsContentColourSizeAndFont() throws Exception {
        StoriesActivity stories = openSaleTemplate();
        MainEditOptionFragment options = mainOptions(stories);

        options.mBinding.btnAddText.performClick();
        idle(4);
        List<View> stickers = stories.getStickerView().getStickers();
        assertEquals(2, stickers.size());
        assertEquals(" Add Text Here ", text(stories.getCurrentSticker()));

        // the text panels' callbacks: content (EditDialog), colour, size, font
        stories.onTextSubmitted("Grand Opening");
        stories.onColorChanged(Color.RED);
        stories.onTextSizeChanged(48);
        Typeface serif = Typeface.create(Typeface.SERIF, Typeface.BOLD);
        stories.onFontChanged(serif, "serif_bold.ttf");
        StickerItem added = stories.getCurrentSticker();
        assertEquals("Grand Opening", text(added));
        assertEquals(Color.RED, added.mBaseTextSticker.getCurrentTextColor());
        assertEquals(48f, added.mBaseTextSticker.getTextSize(), 0.01f);
        assertEquals("serif_bold.ttf", added.mBaseTextSticker.getMFontName());

    }

    @Test
    public void saveWritesTheImageAndOpensTheResultScreen() throws Exception {
        StoriesActivity stories = openSaleTemplate();

        stories.findViewById(R.id.btnExport).performClick();
        idle(4);
        CustomDialog save = shown(stories, CustomDialog.class);
        assertNotNull(save);
        assertEquals("Save Design", ((TextView) save.requireView().findViewById(R.id.txtTitle)).getText().toString());
        save.requireView().findViewById(R.id.btnPositive).performClick();
        idle(24);

        Intent result = shadowOf(stories).getNextStartedActivity();
        if (result == null) result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(ViewActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("image", result.getStringExtra("type"));
        assertEquals("1:1", result.getStringExtra("ratio"));
        String path = result.getStringExtra("path");
        assertTrue(path, path.endsWith(".png") && path.contains("Big Sale_"));
        // the saved design is listed in my creations
        DraftEntity row = Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getInstance(stories).getSearchDao().getVideoByPath(path)).get();
        assertNotNull(row);
        assertEquals("image", row.getType());
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
    }

    @Test
    public void unpaidTheWatermarkStaysLockedAndBackLeavesAnUneditedTemplate() throws Exception {
        StoriesActivity stories = openSaleTemplate();

        stories.findViewById(R.id.rlWaterMarlClick).performClick();
        idle(4);
        CustomLockDialog lock = shown(stories, CustomLockDialog.class);
        assertNotNull(lock);
        assertEquals(View.VISIBLE, stories.findViewById(R.id.rlWaterMarlClick).getVisibility());
        lock.dismiss();
        idle(4);

        // nothing edited yet: back leaves without the discard prompt
        stories.onBackPressed();
        idle(4);
        assertEquals(null, shown(stories, CustomDialog.class));
        assertTrue(stories.isFinishing());
    }

    static void tap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 10, 10, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
    }

    static Fragment panel(StoriesActivity stories) {
        Fragment host = stories.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void dump(String what, View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
        System.out.println("DUMP " + what + indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility()
                + " click=" + v.hasOnClickListeners() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(what, g.getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void exploreEdit() throws Exception {
        StoriesActivity stories = openSaleTemplate();
        StickerItem sale = (StickerItem) stories.getStickerView().getStickers().get(0);

        // a tap selects the text and opens its panel; a second tap opens the text box
        tap(sale);
        idle(4);
        TextEditOptionFragment textPanel = (TextEditOptionFragment) panel(stories);
        tap(sale);
        idle(4);
        EditDialog edit = shown(stories, EditDialog.class);
        assertEquals("BIG SALE", ((android.widget.EditText) edit.requireView().findViewById(R.id.et_text)).getText().toString());
        ((android.widget.EditText) edit.requireView().findViewById(R.id.et_text)).setText("MEGA SALE");
        edit.requireView().findViewById(R.id.btnPositive).performClick();
        idle(4);
        System.out.println("DBG text=" + text(sale) + " panel=" + panel(stories));

        textPanel.binding.textColorOption.performClick();
        idle(4);
        TextColorFragment colours = (TextColorFragment) panel(stories);
        RecyclerView swatches = laidOut(colours.binding.rvTop);
        System.out.println("DBG colours=" + colours.colorList.size() + " children=" + swatches.getChildCount() + " adapter=" + swatches.getAdapter() + " lm=" + swatches.getLayoutManager() + " count=" + (swatches.getAdapter() == null ? -1 : swatches.getAdapter().getItemCount()));
        int pick = 2;
        while (colours.colorList.get(pick) == Color.WHITE) pick++;
        swatches.getChildAt(pick).performClick();
        idle(2);
        System.out.println("DBG colour=" + Integer.toHexString(sale.mBaseTextSticker.getCurrentTextColor()) + " pick=" + Integer.toHexString(colours.colorList.get(pick)));
        stories.onBackPressed();
        idle(4);
        System.out.println("DBG back panel=" + panel(stories));

        float size = sale.mBaseTextSticker.getTextSize();
        textPanel = (TextEditOptionFragment) panel(stories);
        textPanel.binding.fontSizeOption.performClick();
        idle(4);
        Fragment sizes = panel(stories);
        sizes.requireView().findViewById(R.id.text_size_fragment_v4).performClick();
        idle(2);
        System.out.println("DBG size " + size + " -> " + sale.mBaseTextSticker.getTextSize());
        sizes.requireView().findViewById(R.id.text_size_fragment_v3).performClick();
        idle(2);
        System.out.println("DBG size " + size + " -> " + sale.mBaseTextSticker.getTextSize());
        stories.onBackPressed();
        idle(4);

        textPanel = (TextEditOptionFragment) panel(stories);
        System.out.println("DBG vm " + textPanel.viewModel.alignment.getValue() + textPanel.viewModel.capsMode.getValue() + textPanel.viewModel.boldEnabled.getValue() + textPanel.viewModel.italicEnabled.getValue() + textPanel.viewModel.underlineEnabled.getValue() + textPanel.viewModel.strikeEnabled.getValue() + textPanel.viewModel.shadowEnabled.getValue());
        textPanel.binding.alignmentOption.performClick();
        idle(4);
        System.out.println("DBG alignpanel=" + panel(stories));
        AlignmentFragment align = (AlignmentFragment) panel(stories);
        align.binding.icRightAlignment.performClick();
        idle(4);
        System.out.println("DBG align=" + sale.mBaseTextSticker.getMTextAlignment() + " gravity=" + sale.mBaseTextSticker.getGravity());
        stories.onBackPressed();
        idle(4);

        textPanel = (TextEditOptionFragment) panel(stories);
        textPanel.binding.container.performClick();
        idle(4);
        TextStyleFragment fonts = (TextStyleFragment) panel(stories);
        RecyclerView list = laidOut(fonts.binding.recyclerView);
        System.out.println("DBG fonts=" + list.getChildCount());
        dump("fonts", fonts.requireView(), " ");
        if (list.getChildCount() > 0) list.getChildAt(0).performClick();
        idle(4);
        System.out.println("DBG font=" + sale.mBaseTextSticker.getMFontName());
    }

}
