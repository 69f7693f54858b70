package app.events;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import eventapi.Priority;
import runtime.Intrinsics;
import searchui.SearchResultAdapter;
import transport.EventContext;
import transport.EventRecord;

/**
 * The owner and query types depend on the role: as a database function they are an EventDatabase
 * and an EventContext, as a scroll listener a SearchDataActivity and a String. Any other pairing
 * fails with ClassCastException at the first cast.
 */
public final class EventMetadataQuery implements EventDatabase.Function, NestedScrollView.c_2 {
    public final Object owner;
    public final Object query;

    @Override
    public final Object apply(Object input) {
        EventDatabase eventDatabase = (EventDatabase) this.owner;
        EventContext eventContext = (EventContext) this.query;
        SQLiteDatabase database = (SQLiteDatabase) input;
        // Events of the requested priority are queried first, so they lead the page.
        List queryEvents = eventDatabase.queryEvents(database, eventContext, eventDatabase.limits.pageSize());
        Priority[] values = Priority.values();
        int length = values.length;
        int i = 0;
        // Fill the rest of the page with events of the other priorities.
        while (i < length) {
            Priority priority = values[i];
            if (priority != eventContext.getPriority()) {
                // This is the room left on the page: a page size of 100 with 70 events found
                // leaves 30 for the next priority. The requested priority is skipped because it
                // was already queried.
                int size = eventDatabase.limits.pageSize() - queryEvents.size();
                if (size <= 0) {
                    break;
                }
                queryEvents.addAll(eventDatabase.queryEvents(database, eventContext.withPriority(priority), size));
                i++;
            } else {
                i++;
            }
        }
        Map hashMap = new HashMap();
        // Builds a literal id list such as "event_id IN (3,7,9)". Ids are numbers, so they need no
        // quoting.
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (i = 0; i < queryEvents.size(); i++) {
            stringBuilder.append(((Event) queryEvents.get(i)).getId());
            if (i < queryEvents.size() - 1) {
                stringBuilder.append(',');
            }
        }
        stringBuilder.append(')');
        EventDatabase.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null), new MetadataCollector(hashMap));
        // ListIterator.set replaces entries in place, keeping the list's order and size. Events
        // with no metadata rows stay as they are.
        ListIterator listIterator = queryEvents.listIterator();
        while (listIterator.hasNext()) {
            Event event = (Event) listIterator.next();
            if (hashMap.containsKey(event.getId())) {
                EventRecord.Builder builder = event.getRecord().toBuilder();
                for (EventDatabase.Tag tag : (Set<EventDatabase.Tag>) hashMap.get(event.getId())) {
                    builder.addMetadata(tag.name, tag.value);
                }
                listIterator.set(new EventEntry(event.getId(), event.getContext(), builder.build()));
            }
        }
        return queryEvents;
    }

    public EventMetadataQuery(Object owner, Object query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void b(NestedScrollView view, int scrollY, int oldScrollY) {
        SearchDataActivity activity = (SearchDataActivity) this.owner;
        String query = (String) this.query;
        int bottom = activity.getBinding().scrollView.getChildAt(activity.getBinding().scrollView.getChildCount() - 1).getBottom();
        int height = activity.getBinding().scrollView.getHeight();
        // Reached the end of the list: load the next page.
        if (bottom - (activity.getBinding().scrollView.getScrollY() + height) == 0) {
            int page = activity.currentPage;
            // When currentPage equals totalPages the last page is already loaded and nothing more
            // is requested.
            if (page != activity.totalPages) {
                page++;
                activity.currentPage = page;
                Log.d("FATZ", new StringBuilder("setUpQueryRecyclerView: 11 ").append(activity.searchQuery).append("  ").append(query).toString());
                String searchQuery = activity.searchQuery;
                Intrinsics.checkNotNull(searchQuery);
                activity.loadSearchPage(searchQuery, activity.currentPage);
                SearchResultAdapter adapter = activity.adapter;
                if (adapter != null) {
                    // Both loaded flags are cleared after the next page has been requested.
                    adapter.itemsLoaded = false;
                }
                activity.dataLoaded = false;
            }
        }
    }
}
