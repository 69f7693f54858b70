/*
 * Drives the name styler end to end under Robolectric, checking its screens, clipboard, share
 * Intents and favourites table. Most tests open the home screen and tap the name tool. They then
 * build the styler from the Intent that tap recorded and wait until the style list shows the
 * current text in its first style. Input goes through the home fragment's bound views: the name
 * field, its buttons, the symbols sheet and the list rows. Results are read back from list rows,
 * the clipboard, started Intents and the favourites Room table. The idle helpers advance the main
 * looper in small steps with short real sleeps so that background styling and database work can
 * post their results.
 */
package com.example.namegenerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;
import com.example.namegenerate.data.storage.FavouriteDatabase;
import com.example.namegenerate.data.storage.FontsModel;
import com.example.namegenerate.ui.activities.MainNameActivity;
import com.example.namegenerate.ui.fragments.EditDialogName;
import com.example.namegenerate.ui.fragments.FavouritesFragment;
import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.databinding.FontItemBinding;
import app.databinding.SymbolItemBinding;
import app.fonts.FontsAdapter;
import app.fonts.SymbolsAdapter;
import host.Host;
import stubs.server.LocalApiServer;

/** The name styler, opened from the home's tool row: styled variants of a typed name, symbols, copy, share, favourites. */
@RunWith(RobolectricTestRunner.class)
public class NameStylerTest {
    /**
     * Shared by all tests of the class: started once before the first and stopped after the last.
     */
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
        // Called before each test because Robolectric gives every test a new application object.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
        // the app keeps its favourites database in a static; each test has a new application
        FavouriteDatabase.instance = null;
    }

    /**
     * Advances the looper clock in 100 ms steps until ms is covered, sleeping 10 ms of real time
     * between steps so background threads can post. idle(1500) runs 15 steps, idle(50) still runs
     * one step, and idle(0) runs none.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper while the background work (styling, Room) goes on, until the condition holds. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so one that already holds costs no waiting.
        // After 300 rounds, about 30 s of looper time, the assertion below fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue("waited in vain", condition.getAsBoolean());
        // Runs work that is posted just after the condition first holds, such as row binding for
        // the new items.
        idle(200);
    }

    /** The list shows the field's text (or, for an empty field, the placeholder) in its first style. */
    private static void idleUntilStyled(HomeNameFragment home) throws InterruptedException {
        // The expectation is read before waiting, so callers must put the final text into the
        // field first.
        String text = home.binding.textViewMain.getText().toString();
        // An empty field is compared against the bold, framed placeholder, while "Bo" is compared
        // against its two bold letters.
        String expected = bold(text.isEmpty() ? "\u2726 Add Text Here \u2726" : text);
        // items is checked for null because the adapter may not have a list yet. The size check
        // then requires all 12 styles before row 0 is compared.
        idleUntil(() -> fonts(home).items != null && fonts(home).items.size() == 12
                && expected.equals(fonts(home).items.get(0).getFontText()));
    }

    /** Home -> tool row "Name" -> the screen its Intent names, once its styles are loaded. */
    private static MainNameActivity openFromHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1500); // the control drops taps within a second of the clock's start
        main.findViewById(R.id.llNameGen).performClick();
        // Robolectric records the Intent instead of launching it, so the test builds the styler
        // itself from that Intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainNameActivity.class.getName(), next.getComponent().getClassName());
        MainNameActivity a = Robolectric.buildActivity(MainNameActivity.class, next).setup().get();
        idleUntilStyled(home(a));
        return a;
    }

    /**
     * The fragment the navigation host shows at this moment, which changes as a test moves between
     * the home and favourites screens.
     */
    private static Fragment screen(MainNameActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_controller);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static HomeNameFragment home(MainNameActivity a) {
        // Throws ClassCastException if the favourites screen is on top.
        return (HomeNameFragment) screen(a);
    }

    private static FontsAdapter fonts(HomeNameFragment home) {
        return (FontsAdapter) home.binding.fontsList.getAdapter();
    }

    /** The row of a list as shown (scrolled into view). */
    private static FontItemBinding row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling makes the RecyclerView bind rows below the visible area, and the idle lets
        // layout run. Without both, findViewHolderForAdapterPosition returns null for rows that
        // are not laid out.
        list.scrollToPosition(position);
        idle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        // Used for the styles list and the favourites list alike, so both lists must bind this
        // holder type or the cast fails.
        return ((FontsAdapter.FontViewHolder) holder).binding;
    }

    private static String shown(RecyclerView list, int position) throws InterruptedException {
        FontItemBinding row = row(list, position);
        // Joins the style label and the styled text with "=", so one assertion checks both, for
        // example "Bold=" followed by the bold letters.
        return row.fontTypeText.getText() + "=" + row.fontNameText.getText();
    }

    private static void type(HomeNameFragment home, String text) throws InterruptedException {
        // The field's whole content is replaced, and the cursor goes to the end so later
        // insertions or deletions act after the last character.
        home.binding.textViewMain.setText(text);
        home.binding.textViewMain.setSelection(text.length());
        idleUntilStyled(home);
    }

    /** Latin letters and digits moved into a Unicode alphabet (the letters without holes). */
    private static String styled(String s, int upper, int lower, int digits) {
        // Each offset is the code point of 'A', 'a' or '0' in the target alphabet, and each
        // character keeps its distance from that start. With the bold offsets, 'A' gives 0x1D400
        // and '7' gives 0x1D7CE + 7 = 0x1D7D5. A digits value of 0 leaves digits plain, and spaces
        // and punctuation pass through unchanged.
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            // appendCodePoint is needed because these code points lie above 0xFFFF and take two
            // chars each.
            if (c >= 'A' && c <= 'Z') b.appendCodePoint(upper + c - 'A');
            else if (c >= 'a' && c <= 'z') b.appendCodePoint(lower + c - 'a');
            else if (c >= '0' && c <= '9' && digits > 0) b.appendCodePoint(digits + c - '0');
            else b.append(c);
        }
        return b.toString();
    }

    private static String bold(String s) {
        return styled(s, 0x1D400, 0x1D41A, 0x1D7CE);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws NullPointerException if nothing has been put on the clipboard yet.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void typingANameShowsItInEveryStyle() throws Exception {
        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        RecyclerView list = home.binding.fontsList;
        // before any typing: the field is empty and the styles show the view model's placeholder
        assertEquals("", home.binding.textViewMain.getText().toString());
        // The frame symbols and spaces of the placeholder stay as they are; only its letters are
        // bold.
        assertEquals("Bold=\u2726 " + bold("Add Text Here") + " \u2726", shown(list, 0));
        assertEquals(View.GONE, home.binding.fontsProgress.getVisibility());

        // "Edit" puts the cursor in the name field
        home.binding.backButton.requestFocus();
        // Focus is moved away first so the next check shows that the click is what focuses the
        // field.
        assertFalse(home.binding.textViewMain.isFocused());
        home.binding.mainText.performClick();
        assertTrue(home.binding.textViewMain.isFocused());
        type(home, "Anna 7");
        // Typing keeps the number of styles at 12.
        assertEquals(12, fonts(home).getItemCount());
        assertEquals("Bold=" + bold("Anna 7"), shown(list, 0));
        assertEquals("Italic=" + styled("Anna 7", 0x1D434, 0x1D44E, 0), shown(list, 1));
        assertEquals("Double Struck=" + styled("Anna 7", 0x1D538, 0x1D552, 0x1D7D8), shown(list, 5));
        assertEquals("Monospace=" + styled("Anna 7", 0x1D670, 0x1D68A, 0x1D7F6), shown(list, 9));
        // Circled letters are spelled out instead of using styled(), and the space between the
        // name and the digit stays plain.
        assertEquals("Circled=\u24B6\u24DD\u24DD\u24D0 \u2466", shown(list, 10));
        assertEquals("Fullwidth=" + styled("Anna 7", 0xFF21, 0xFF41, 0xFF10), shown(list, 11));
    }

    @Test
    public void symbolsFromTheSheetGoBeforeAndAfterTheName() throws Exception {
        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        type(home, "Anna");

        // the arrow opens the symbols sheet half way
        home.binding.shareImage.performClick();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, home.bottomSheetBehavior.getState());
        RecyclerView grid = home.binding.iconsList;
        // The grid holds 139 symbols. Positions 0 and 15 must be bound without scrolling while the
        // sheet is half expanded, or the casts below fail.
        assertEquals(139, grid.getAdapter().getItemCount());
        SymbolItemBinding first = ((SymbolsAdapter.SymbolViewHolder) grid.findViewHolderForAdapterPosition(0)).binding;
        SymbolItemBinding star = ((SymbolsAdapter.SymbolViewHolder) grid.findViewHolderForAdapterPosition(15)).binding;
        assertEquals("\u2623", first.symbolText.getText().toString());
        assertEquals("\u2726", star.symbolText.getText().toString());

        // a symbol goes in at the cursor: at the start a prefix, at the end a suffix
        home.binding.textViewMain.setSelection(0);
        first.getRoot().performClick();
        home.binding.textViewMain.setSelection(home.binding.textViewMain.length());
        star.getRoot().performClick();
        // Each insertion changes the field and triggers restyling, so the wait compares against
        // the new text, symbols included.
        idleUntilStyled(home);
        assertEquals("\u2623Anna\u2726", home.binding.textViewMain.getText().toString());
        // Symbols are neither Latin letters nor digits, so they keep their form around the bold
        // name.
        assertEquals("Bold=\u2623" + bold("Anna") + "\u2726", shown(home.binding.fontsList, 0));
    }

    @Test
    public void copyPutsAStyleOnTheClipboardAndShareSendsOne() throws Exception {
        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        type(home, "Anna");
        RecyclerView list = home.binding.fontsList;

        row(list, 0).copyTextButton.performClick();
        idle(300);
        assertEquals(bold("Anna"), clipboard());
        // Robolectric records toasts, so the text of the latest one can be read without showing
        // it.
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());

        FontItemBinding script = row(list, 3);
        script.shareButton.performClick();
        idle(300);
        // Share starts a chooser that wraps the real ACTION_SEND Intent, so the inner Intent is
        // read from EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(styled("Anna", 0x1D4D0, 0x1D4EA, 0), send.getStringExtra(Intent.EXTRA_TEXT));
        // The text that is sent must also equal what row 3 shows on screen.
        assertEquals(script.fontNameText.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesShowFromRoomStayAfterReopeningAndOneIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Favourites saved before (the home list's heart hands the row to a no-op in this code,
        // so nothing in the app writes the table; see the heart below)
        FavouriteDatabase.getInstance(app).favouriteDao().insert(new FontsModel(null, "Bold", bold("Anna"), true));
        FavouriteDatabase.getInstance(app).favouriteDao().insert(new FontsModel(null, "Fullwidth", styled("Bo", 0xFF21, 0xFF41, 0xFF10), true));

        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        // The heart on a home row must not add a third favourite; the count of 2 below checks
        // this.
        row(home.binding.fontsList, 0).heartLikeButton.performClick();
        idle(300);

        // the favourites button (sheet collapsed) opens the favourites screen with the saved rows
        home.binding.favouriteButton.performClick();
        // A non-empty adapter also means the Room query for the saved rows has delivered its
        // result.
        idleUntil(() -> screen(a) instanceof FavouritesFragment
                && ((FavouritesFragment) screen(a)).binding.favouriteList.getAdapter().getItemCount() > 0);
        FavouritesFragment favourites = (FavouritesFragment) screen(a);
        RecyclerView list = favourites.binding.favouriteList;
        assertEquals(2, list.getAdapter().getItemCount());
        // The empty-state text stays hidden while rows exist.
        assertEquals(View.GONE, favourites.binding.emptyText.getVisibility());
        assertEquals("Bold=" + bold("Anna"), shown(list, 0));

        // the heart on a favourite deletes it from Room and from the list
        row(list, 0).heartLikeButton.performClick();
        idleUntil(() -> list.getAdapter().getItemCount() < 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fullwidth=\uFF22\uFF4F", shown(list, 0));
        // The deletion is checked in the table itself through a raw query, not only in the
        // adapter.
        assertEquals(1, FavouriteDatabase.getInstance(app).query("SELECT * FROM FavouriteNames", null).getCount());

        // back to the styler, which still styles what is typed
        favourites.binding.backButton.performClick();
        idle(800);
        assertTrue(screen(a) instanceof HomeNameFragment);
        type(home, "Bo");
        // The home list still restyles new input after returning from the favourites screen.
        assertEquals("Bold=" + bold("Bo"), shown(home.binding.fontsList, 0));

        // the styler opened again from the home shows the favourite that is left
        a.finish();
        MainNameActivity again = openFromHome();
        home(again).binding.favouriteButton.performClick();
        idleUntil(() -> screen(again) instanceof FavouritesFragment
                && ((FavouritesFragment) screen(again)).binding.favouriteList.getAdapter().getItemCount() > 0);
        FavouritesFragment reopened = (FavouritesFragment) screen(again);
        assertEquals(1, reopened.binding.favouriteList.getAdapter().getItemCount());
        assertEquals("Fullwidth=\uFF22\uFF4F", shown(reopened.binding.favouriteList, 0));
    }

    @Test
    public void anEmptyNameShowsThePlaceholderInEveryStyle() throws Exception {
        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        type(home, "Anna");
        assertEquals("Bold=" + bold("Anna"), shown(home.binding.fontsList, 0));

        // Clearing empties the field, so the wait below compares against the placeholder again.
        home.binding.allClearButton.performClick();
        idleUntilStyled(home);
        assertEquals("", home.binding.textViewMain.getText().toString());
        assertEquals(12, fonts(home).getItemCount());
        assertEquals("Bold=\u2726 " + bold("Add Text Here") + " \u2726", shown(home.binding.fontsList, 0));
        // Circled styling applies to the placeholder's letters as well, while its frame symbols
        // stay as they are.
        assertEquals("Circled=\u2726 \u24B6\u24D3\u24D3 \u24C9\u24D4\u24E7\u24E3 \u24BD\u24D4\u24E1\u24D4 \u2726", shown(home.binding.fontsList, 10));
    }

    @Test
    public void theDeleteKeyDeletesOneLetterAndTheClearKeyClearsAll() throws Exception {
        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        type(home, "Anna");
        // The buttons are found on the activity, and the text is checked right after each click
        // with no idling, so each edit happens at once.
        a.findViewById(R.id.imgBtnBackspace).performClick();
        assertEquals("Ann", home.binding.textViewMain.getText().toString());
        a.findViewById(R.id.imgBtnAllClear).performClick();
        assertEquals("", home.binding.textViewMain.getText().toString());
    }

    @Test
    public void aStyleCopiedAndPastedBackGivesThePlainName() throws Exception {
        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        // capitals and the small h that some alphabets keep in Letterlike Symbols
        String name = "Chiara Hope, Ivan Nash, Paul Quinn, Rob Zed 42";
        type(home, name);
        RecyclerView list = home.binding.fontsList;
        List<String> failures = new ArrayList<>();
        // Failures are collected across all 12 styles before one assertion, so a single run lists
        // every style that leaks or fails to round-trip. An empty list prints as "[]".
        for (int i = 0; i < 12; i++) {
            FontItemBinding row = row(list, i);
            String style = row.fontNameText.getText().toString();
            // every letter of the name is styled (only digits may stay plain)
            if (style.replaceAll("[^A-Za-z]", "").length() > 0) failures.add(row.fontTypeText.getText() + " keeps " + style);
            row.copyTextButton.performClick();
            idle(200);
            home.binding.allClearButton.performClick();
            // Pastes through the field's context-menu action, which reads the clipboard that the
            // copy has just filled. The test then requires the plain name again, so pasting must
            // map every styled character back to Latin letters and digits.
            home.binding.textViewMain.onTextContextMenuItem(android.R.id.paste);
            idleUntilStyled(home);
            String back = home.binding.textViewMain.getText().toString();
            if (!name.equals(back)) failures.add(row.fontTypeText.getText() + " pasted as " + back);
        }
        assertEquals("[]", failures.toString());
        // After the loop the field holds the plain name, so row 0 shows that name in bold.
        assertEquals("Bold=" + bold(name), shown(list, 0));
    }

    @Test
    public void autoGenerateFramesASuggestedNameWithOneSymbol() throws Exception {
        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        // The test reads the view model's lists directly: fontOne gives the symbols and the other
        // three the candidate names. Raw lists are enough because only contains is called on them.
        List<?> symbols = (List<?>) home.getMainViewModel().fontOne.getValue();
        List<Object> names = new ArrayList<>();
        names.addAll((List<?>) home.getMainViewModel().getFontTwo().getValue());
        names.addAll((List<?>) home.getMainViewModel().getFontThree().getValue());
        names.addAll((List<?>) home.getMainViewModel().getFontFour().getValue());

        for (int i = 0; i < 3; i++) {
            home.binding.autoGenerateText.performClick();
            idleUntilStyled(home);
            String text = home.binding.textViewMain.getText().toString();
            // The text is symbol, space, name, space, symbol. Splitting at the first and last
            // space keeps a name with inner spaces whole.
            int first = text.indexOf(' ');
            int last = text.lastIndexOf(' ');
            String symbol = text.substring(0, first);
            assertTrue(text, symbols.contains(symbol));
            assertTrue(text, text.endsWith(" " + symbol));
            assertTrue(text, names.contains(text.substring(first + 1, last)));
            // After generating, the cursor sits at the end of the text.
            assertEquals(text.length(), home.binding.textViewMain.getSelectionStart());
            assertEquals("Bold=" + bold(text), shown(home.binding.fontsList, 0));
        }
    }

    @Test
    public void backClosesTheSymbolsSheetFirstThenTheStyler() throws Exception {
        MainNameActivity a = openFromHome();
        HomeNameFragment home = home(a);
        home.binding.shareImage.performClick();
        idle(800);
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, home.bottomSheetBehavior.getState());

        // with the symbols sheet open, back (the system key) puts the sheet down
        a.onBackPressed();
        idle(800);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, home.bottomSheetBehavior.getState());
        assertFalse(a.isFinishing());

        // with it down, the screen's back button closes the styler 200 ms later
        home.binding.backButton.performClick();
        // Not finished 100 ms after the click but finished by 400 ms, so the close comes after a
        // delay that falls between the two.
        idle(100);
        assertFalse(a.isFinishing());
        idle(300);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theEditDialogClosedJustBeforeTheAppGoesToTheBackgroundClosesWithoutACrash() throws Exception {
        // no screen in this code shows the dialog; it is shown here on the styler, whose listener it reads
        ActivityController<MainNameActivity> c = Robolectric.buildActivity(MainNameActivity.class).setup();
        EditDialogName dialog = new EditDialogName();
        Bundle args = new Bundle();
        args.putString("text", "Anna");
        // The arguments must be set before show, while the dialog is not yet added.
        dialog.setArguments(args);
        dialog.show(c.get().getSupportFragmentManager(), "edit");
        idle(800);
        dialog.requireView().findViewById(R.id.btnNagative).performClick();
        // the app goes to the background before the dialog's 700 ms close
        idle(300);
        // The activity is paused and stopped while the dialog's delayed close is still pending, so
        // the close runs after the stop. The test passes if no exception is raised and the dialog
        // ends up removed.
        c.pause().stop();
        idle(800);
        assertFalse(dialog.isAdded());
    }
}
