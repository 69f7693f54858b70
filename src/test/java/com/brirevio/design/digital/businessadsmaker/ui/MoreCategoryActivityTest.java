/*
 * Follows the home screen's dated events row (pid 5) into MoreCategoryActivity against the stub
 * API server. It checks the sub-category list, the search filter, the error view and the hand-off
 * to CategoryItemActivity. openEvents walks in from the home by laying out the category list by
 * hand, tapping its fourth row and waiting for both of the screen's loads. The failure tests start
 * a second server on a temporary data folder whose answer reports failure. Later they swap the
 * real answer back in and fire the network callbacks by hand to trigger a reload. They restore the
 * system properties they change, so later tests reach the class's own server.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import java.util.List;

import app.graphics.model.YearlyDataModel;
import home.SubCategory;
import host.Host;
import stubs.server.LocalApiServer;

/** A home row with dated sub-categories (pid 5): MoreCategoryActivity lists them and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MoreCategoryActivityTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server for the whole class; tests read and clear its recorded requests to check what
        // the app sent.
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

    /**
     * Up to 100 steps of 100 ms looper time with 50 ms real sleeps. A final idle runs whatever the
     * last step posted, even when the condition held at once.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A measure and layout pass at a fixed 1080x1920 makes the list create view holders;
        // without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static List<String> names(MoreCategoryActivity more) {
        List<String> names = new ArrayList<>();
        // Joins both names of each item, for example New Year/January, so one string can be
        // compared against the name and the yearly name together.
        for (YearlyDataModel item : more.getCategoryAdapter().items) names.add(item.name + "/" + item.yearlyName);
        return names;
    }

    /** The home, a tap on its "Events" row (pid 5, the last row), and the screen built from that intent. */
    private static MoreCategoryActivity openEvents() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home lists four rows; Events is the last one, at index 3.
        idleUntil(() -> main.getCategoryFragment().adapter != null && main.getCategoryFragment().adapter.getCurrentList().size() == 4);
        RecyclerView rows = laidOut(main.findViewById(R.id.categoryRecyclerView));
        // Scrolling only requests a position; the second layout pass binds row 3 so that its
        // holder exists.
        rows.scrollToPosition(3);
        laidOut(rows);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(MoreCategoryActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Events", open.getStringExtra("name"));
        assertEquals(5, open.getIntExtra("pid", 0));
        // Cleared before the screen is built, so both of its loads are counted from zero.
        server.requests.clear();
        MoreCategoryActivity more = Robolectric.buildActivity(MoreCategoryActivity.class, open).setup().get();
        // it loads in initData and again when the connectivity watch reports the network (UiObserver)
        idleUntil(() -> more.getCategoryAdapter().items.size() == 2
                && server.requests.stream().filter(r -> r.startsWith("POST /api/category_yearly_calender")).count() == 2);
        // Extra settle time after both loads lets late callbacks run before the tests read the
        // screen.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
        return more;
    }

    @Test
    public void aPid5RowListsItsDatedSubCategoriesAndOpensOnesTemplates() throws Exception {
        MoreCategoryActivity more = openEvents();

        // The screen asks for the Image type, and the same value reaches the next screen as the
        // type extra.
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/category_yearly_calender image_type=Image"));
        assertEquals("[New Year/January, World Food Day/October]", names(more).toString());
        assertEquals("Events", more.binding.textView.getText().toString());
        assertEquals(View.VISIBLE, more.binding.recyclerView.getVisibility());

        RecyclerView list = laidOut(more.binding.recyclerView);
        assertEquals(2, list.getChildCount());
        // The click goes to the card inside the row, not to the row view itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView2).performClick();

        Intent open = shadowOf(more).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(CategoryItemActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra("pid", 0));
        assertEquals("Image", open.getStringExtra("type"));
        @SuppressWarnings("unchecked")
        List<SubCategory> subs = (List<SubCategory>) open.getBundleExtra("BUNDLE").getSerializable("subCategory");
        // Only the tapped sub-category travels, wrapped in a one-item list inside the BUNDLE
        // extra.
        assertEquals("[SubCategory(id=21, categoryId=5, name=January)]", subs.toString());

        // the sub-category's templates
        server.requests.clear();
        CategoryItemActivity category = Robolectric.buildActivity(CategoryItemActivity.class, open).setup().get();
        // Waits until the card fragment is attached and its adapter holds at least three items.
        idleUntil(() -> cards(category) != null && cards(category).adapter != null && cards(category).adapter.items.size() >= 3);
        // The request carries both ids, the first page with a limit of 14, and the image type in
        // lower case.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /api/category_images_new category_id=5&sub_category_id=21&limit=14&page=1&image_type=image&app_id=11")));
        assertTrue(cards(category).adapter.items.stream().anyMatch(item -> item.uid == 101));
    }

    @Test
    public void aLoadTheServerAnswersWithAFailureShowsTheRetryViewAndNoSpinner() throws Exception {
        java.io.File data = java.nio.file.Files.createTempDirectory("failing").toFile();
        java.nio.file.Files.writeString(new java.io.File(data, "category_yearly_calender.json").toPath(),
                "{\"ResponseCode\": \"0\", \"ResponseMessage\": \"fail\"}");
        // The stub server takes its data folder from this property when it starts, so the property
        // is set before start() and the real value is kept for restoring.
        String realData = System.getProperty("stub.server.data");
        System.setProperty("stub.server.data", data.getPath());
        LocalApiServer failing = LocalApiServer.start();
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), MoreCategoryActivity.class)
                    .putExtra("name", "Events").putExtra("pid", 5);
            MoreCategoryActivity more = Robolectric.buildActivity(MoreCategoryActivity.class, open).setup().get();
            // Both failed requests, one for each load, must have arrived before the error state is
            // checked.
            idleUntil(() -> failing.requests.size() == 2 && more.hasError());
            assertEquals(View.VISIBLE, more.binding.errorContainer.getVisibility());
            assertEquals(View.GONE, more.binding.progressBar.getVisibility());
        } finally {
            failing.stop();
            // The data property is restored only if it had been set, and the API base URL is
            // pointed back at the class's server for the tests that follow.
            if (realData != null) System.setProperty("stub.server.data", realData);
            System.setProperty("app.api.baseUrl", server.base() + "api/");
        }
    }

    @Test
    public void theNetworkComingBackOverTheRetryViewLoadsTheSubCategoriesAgain() throws Exception {
        java.io.File data = java.nio.file.Files.createTempDirectory("failing").toFile();
        java.io.File answer = new java.io.File(data, "category_yearly_calender.json");
        java.nio.file.Files.writeString(answer.toPath(), "{\"ResponseCode\": \"0\", \"ResponseMessage\": \"fail\"}");
        String realData = System.getProperty("stub.server.data");
        System.setProperty("stub.server.data", data.getPath());
        LocalApiServer failing = LocalApiServer.start();
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), MoreCategoryActivity.class)
                    .putExtra("name", "Events").putExtra("pid", 5);
            MoreCategoryActivity more = Robolectric.buildActivity(MoreCategoryActivity.class, open).setup().get();
            idleUntil(() -> failing.requests.size() == 2 && more.hasError());
            // Extra settling confirms that the error state still holds after the last callbacks.
            for (int i = 0; i < 4; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(20);
            }
            assertTrue(more.hasError());

            // the server answers again and the network comes back
            java.nio.file.Files.copy(new java.io.File(realData != null ? realData : "stubs/server/data", answer.getName()).toPath(),
                    answer.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            // Calls onAvailable on every registered callback by hand, which is how the screen's
            // connectivity watch learns that the network is back.
            for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1));
            }
            idleUntil(() -> more.getCategoryAdapter().items.size() == 2);
            assertEquals("[New Year/January, World Food Day/October]", names(more).toString());
            assertEquals(View.GONE, more.binding.errorContainer.getVisibility());
        } finally {
            failing.stop();
            if (realData != null) System.setProperty("stub.server.data", realData);
            System.setProperty("app.api.baseUrl", server.base() + "api/");
        }
    }

    @Test
    public void theSearchBoxFiltersTheSubCategoriesByEitherNameAndSaysWhenNoneMatch() throws Exception {
        MoreCategoryActivity more = openEvents();

        // A query with a space and different case must still match October.
        more.binding.searchView.setQuery("octo ber", false);
        idleUntil(() -> more.getCategoryAdapter().items.size() == 1);
        assertEquals("[World Food Day/October]", names(more).toString());

        // NEWYEAR must match New Year, again regardless of case and spacing.
        more.binding.searchView.setQuery("NEWYEAR", false);
        idleUntil(() -> names(more).toString().equals("[New Year/January]"));
        assertEquals("[New Year/January]", names(more).toString());

        more.binding.searchView.setQuery("carnival", false);
        // With no match, the list is hidden and the title changes to a no-data message.
        idleUntil(() -> more.binding.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.GONE, more.binding.recyclerView.getVisibility());
        assertEquals("No Data Found", more.binding.textView.getText().toString());

        // clearing the box shows every sub-category again under the row's name
        more.binding.searchView.setQuery("", false);
        // One idle is enough here before the restored list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, more.getCategoryAdapter().items.size());
        assertEquals(View.VISIBLE, more.binding.recyclerView.getVisibility());
        assertEquals("Events", more.binding.textView.getText().toString());
    }

    private static CardItemFragment cards(CategoryItemActivity category) {
        // Returns null until a CardItemFragment is attached, which is why the wait in the first
        // test calls it repeatedly.
        for (Fragment f : category.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardItemFragment) return (CardItemFragment) f;
        }
        return null;
    }
}
