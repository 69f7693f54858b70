/*
 * Drives the home screen to its "Business" category and checks the template grid that
 * CategoryItemActivity and its CardItemFragment build from the local API server's answers. The
 * server runs once for the class and records every request in server.requests. openBusiness and
 * the chip test clear that log, so their checks see only the requests made after that point. Each
 * test goes through openBusiness, which waits on the looper for the home list, taps the row,
 * builds the category screen from the intent the home started, and waits for the grid's items. The
 * tests then tap cards or chips and read the intents started, the adapter items or the requests.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.PremiumStatus;
import app.graphics.model.ImageDataModel;
import host.Host;
import stubs.server.LocalApiServer;

/** A home category's templates (CategoryItemActivity with CardItemFragment). */
@RunWith(RobolectricTestRunner.class)
public class CategoryItemActivityTest {
    /**
     * Shared by every test in the class: it is started once before the first test and stopped
     * after the last, so its request log carries over between tests unless cleared.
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
        // Runs before each test, so every activity built in the test finds the host's work manager
        // started.
        Host.startWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each step moves the main looper's clock on by 250 ms and then sleeps 20 ms of real time, so
     * work on background threads can finish and post back; idle(4) covers one simulated second.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, letting the background work (server, Room) run, until the condition holds. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Stops as soon as the condition holds, or after 100 rounds (10 simulated seconds, about 5
        // real ones). It never fails by itself, so a condition that never comes true shows up as a
        // failing assertion after the call.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Runs whatever is due right now, so callbacks posted during the last round take effect
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays the list out at exactly 1080 by 1920 px so it attaches its rows;
     * getChildAt only sees rows placed by this pass, and a row past 1920 px is not among them.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The home, a tap on its "Business" row, and the category screen built from that intent. */
    private static CategoryItemActivity openBusiness() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the home's category list holds four entries; index 2 of the laid-out rows is
        // then the Business row.
        idleUntil(() -> main.getCategoryFragment().adapter != null && main.getCategoryFragment().adapter.getCurrentList().size() == 4);
        RecyclerView rows = laidOut(main.findViewById(R.id.categoryRecyclerView));
        // rows: Food, the ad slot, Business
        rows.getChildAt(2).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryItemActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Business", open.getStringExtra("catName"));
        // Cleared after the home has loaded, so the request checks in the tests see only what the
        // category screen asks for.
        server.requests.clear();
        CategoryItemActivity category = Robolectric.buildActivity(CategoryItemActivity.class, open).setup().get();
        // Waits for at least three grid items, then four more steps (one simulated second) so
        // later callbacks, such as the chips' adapter, can settle.
        idleUntil(() -> cards(category).adapter != null && cards(category).adapter.items.size() >= 3);
        idle(4);
        return category;
    }

    /**
     * Returns the first CardItemFragment in the activity's fragment manager, and fails the test
     * rather than returning null when there is none.
     */
    private static CardItemFragment cards(CategoryItemActivity category) {
        for (Fragment f : category.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardItemFragment) return (CardItemFragment) f;
        }
        throw new AssertionError("no CardItemFragment");
    }

    /** Taps the card of the template with this id in the grid. */
    private static void tapTemplate(CardItemFragment cards, int id) {
        RecyclerView grid = laidOut(cards.requireView().findViewById(R.id.viewImageRecyclerView));
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            // Goes from each attached child to its adapter position and the item there, so the
            // card is found by template uid whatever its place; the click goes to the cardView2
            // view inside the row, not to the row itself.
            if (cards.adapter.items.get(grid.getChildAdapterPosition(child)).uid == id) {
                child.findViewById(R.id.cardView2).performClick();
                return;
            }
        }
        throw new AssertionError("template " + id + " not on screen");
    }

    @Test
    public void aHomeCategoryOpensItsTemplateGridAndAFreeTemplateOpensTheEditor() throws Exception {
        CategoryItemActivity category = openBusiness();
        CardItemFragment cards = cards(category);

        // The request must carry category id 1, page 1 and limit 14; the whole request list is the
        // failure message, so a failure shows what was sent.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
                r.startsWith("POST /api/category_images_new category_id=1&limit=14&page=1&image_type=image&app_id=11")));
        List<Integer> ids = new ArrayList<>();
        for (ImageDataModel item : cards.adapter.items) {
            // Entries with tier LOAD or ratio "A:D" are left out. The ids are sorted because the
            // adapter order is not checked: items 102, 101 and 103 give "[101, 102, 103]".
            if (item.tier != PremiumStatus.LOAD && !"A:D".equals(item.ratio)) ids.add(item.uid);
        }
        Collections.sort(ids);
        assertEquals("[101, 102, 103]", ids.toString());
        assertEquals(View.VISIBLE, cards.requireView().findViewById(R.id.viewImageRecyclerView).getVisibility());
        assertEquals(View.GONE, cards.requireView().findViewById(R.id.progressBar4).getVisibility());
        // the grid takes the screen under the chips, its first card on the host's screen
        RecyclerView shown = cards.requireView().findViewById(R.id.viewImageRecyclerView);
        // A height over 200 px and a visible global rect for the first card show that the grid is
        // laid out on screen rather than collapsed.
        assertTrue(shown.getHeight() > 200 && shown.getChildAt(0).findViewById(R.id.cardView2).getGlobalVisibleRect(new Rect()));
        // the sub-category chips: "All" and the category's "Offers"
        RecyclerView tags = cards.requireView().findViewById(R.id.recyclerTag);
        assertEquals(2, tags.getAdapter().getItemCount());

        tapTemplate(cards, 101);

        Intent editor = shadowOf(category).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(StoriesActivity.class.getName(), editor.getComponent().getClassName());
        ImageDataModel model = (ImageDataModel) editor.getSerializableExtra("model");
        assertEquals(101, model.uid);
        assertEquals("Big Sale", model.name);
        assertTrue(model.zip.endsWith("/files/templates/sale.zip"));
    }

    @Test
    public void aPremiumTemplateOpensTheOfferUnpaid() throws Exception {
        CardItemFragment cards = cards(openBusiness());
        ImageDataModel fitness = null;
        // Template 103 is looked up by uid and must be marked PREMIUM before the tap, so the test
        // checks what a premium card does.
        for (ImageDataModel item : cards.adapter.items) if (item.uid == 103) fitness = item;
        assertEquals(PremiumStatus.PREMIUM, fitness.tier);

        tapTemplate(cards, 103);

        Intent offer = shadowOf(cards.requireActivity()).getNextStartedActivity();
        // The offer may be started through the application context rather than the activity, so
        // both are checked.
        if (offer == null) offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(offer);
        // Any of the four offer activities is accepted; the class name is also the failure
        // message.
        assertTrue(offer.getComponent().getClassName(),
                offer.getComponent().getClassName().matches(".*\\.(Trail|TrailNew|Subscription|SubscriptionNew)Activity"));
    }

    @Test
    public void searchingTheNoSuggestionsWordsLeavesNoSpinnerUp() throws Exception {
        CategoryItemActivity category = openBusiness();
        // The second argument submits the query at once rather than only filling the box.
        category.binding.searchView.setQuery("No Suggestions", true);
        idle(2);
        assertEquals(View.GONE, category.binding.flProgressbarLayout.getVisibility());
    }

    @Test
    public void aSubCategoryChipLoadsThatSubCategorysTemplates() throws Exception {
        CardItemFragment cards = cards(openBusiness());
        RecyclerView tags = cards.requireView().findViewById(R.id.recyclerTag);
        idle(2);
        // The chips list is laid out only after two more steps, so it has its adapter items before
        // its rows are placed.
        laidOut(tags);
        View offers = null;
        for (int i = 0; i < tags.getChildCount(); i++) {
            View chip = tags.getChildAt(i);
            // The chip is picked by its label rather than by its position.
            if ("Offers".contentEquals(((android.widget.TextView) chip.findViewById(R.id.tv_tag_item)).getText())) offers = chip;
        }
        assertNotNull("chips on screen: " + tags.getChildCount() + " of " + tags.getAdapter().getItemCount(), offers);
        // Cleared so the check below sees only the request the chip triggers.
        server.requests.clear();

        offers.performClick();
        idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST /api/category_images_new"))
                && cards.adapter.items.size() >= 3);

        // Expects the same request as the category's first load, plus sub_category_id=11 for the
        // chosen chip.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r ->
                r.startsWith("POST /api/category_images_new category_id=1&sub_category_id=11&limit=14&page=1&image_type=image&app_id=11")));
        assertTrue(cards.adapter.items.stream().anyMatch(item -> item.uid == 101));
    }
}
