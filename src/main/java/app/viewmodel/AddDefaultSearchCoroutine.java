/*
 * Seeds default search queries for one search type when that type's stored list is empty. The view
 * model and type are fixed at construction; a copies them onto a new completion, and invoke runs
 * that copy's body in j straight away with Unit. The body counts the rows of the matching table.
 * When the count is zero, it picks three fixed queries for the type and hands each one to a new
 * InsertDefaultSearchCoroutine, so this body does no writes itself.
 */
package app.viewmodel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

@il.e_2(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.GraphicsSearchViewModel$addDefaultSearch$1", f = "GraphicsSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddDefaultSearchCoroutine extends il.h_2 implements Function2 {
    // Chooses both the table to count and the default queries: "Graphics" and "Backgrounds" have
    // their own branches, and any other value uses the recent table.
    public final String $type;
    public final GraphicsSearchViewModel2 $viewModel;

    public AddDefaultSearchCoroutine(GraphicsSearchViewModel2 graphicsSearchViewModel2, String str, Continuation<? super AddDefaultSearchCoroutine> completion) {
        super(completion);
        this.$viewModel = graphicsSearchViewModel2;
        this.$type = str;
    }

    @Override
    public final Continuation<dl.o_2> a(Object value, Continuation<?> completion) {
        return (Continuation<dl.o_2>) (Continuation) new AddDefaultSearchCoroutine(this.$viewModel, this.$type, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddDefaultSearchCoroutine) a(scope, (Continuation) completion)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        int size;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a8.d_2.x(obj);
        // The database instance is looked up from the view model's application context on every
        // run.
        AppDatabase companion = AppDatabase.Companion.getInstance(this.$viewModel.getAppContext());
        if (Intrinsics.areEqual(this.$type, "Graphics")) {
            size = companion.getGraphicsSearchDao().getAll().size();
        } else if (Intrinsics.areEqual(this.$type, "Backgrounds")) {
            size = companion.getBackgroundSearchDao().getAll().size();
        } else {
            size = companion.getRecentDao().getAll().size();
        }
        // Seed default queries for this type when nothing is stored yet
        if (size <= 0) {
            // For example, type "Backgrounds" with an empty background table gives Gradient, Star
            // and Texture, so three insert tasks follow; a table with any rows adds nothing.
            ArrayList list = new ArrayList();
            if (Intrinsics.areEqual(this.$type, "Graphics")) {
                list.add("Graphics");
                list.add("Festivals");
                list.add("Text Divider");
            } else if (Intrinsics.areEqual(this.$type, "Backgrounds")) {
                list.add("Gradient");
                list.add("Star");
                list.add("Texture");
            } else {
                list.add("Days & Festivals");
                list.add("Arrow");
                list.add("Social Media");
            }
            GraphicsSearchViewModel2 graphicsSearchViewModel2 = this.$viewModel;
            String str = this.$type;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String str1 = (String) iterator.next();
                // These checks run once per query and throw on a null view model, type or query
                // before that query's task is created.
                Objects.requireNonNull(graphicsSearchViewModel2);
                Intrinsics.checkNotNullParameter(str, "type");
                Intrinsics.checkNotNullParameter(str1, "query");
                zl.f_2.b(gl.f_2.d(graphicsSearchViewModel2), zl.q0_2.b, new InsertDefaultSearchCoroutine(graphicsSearchViewModel2, str, str1, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
