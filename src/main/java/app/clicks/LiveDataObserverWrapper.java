package app.clicks;

import androidx.lifecycle.Observer;

import com.example.namegenerate.ui.fragments.FavouritesFragment;
import com.example.qrcodeui.ui.fragments.toolsfragments.GradientToolFragment;
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;

/**
 * Every branch passes the value to function unchanged. The id only selects which owner class's
 * static member is read first.
 */
public final class LiveDataObserverWrapper implements Observer {
    public final int $r8$classId;
    public final ol.l_2 function;

    public LiveDataObserverWrapper(ol.l_2 function1, int i) {
        this.$r8$classId = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch ($r8$classId) {
            case 0:
                ol.l_2 tmp0 = this.function;
                int clinit = FavouritesFragment.$r8$clinit;
                pl.j_2.f(tmp0, "$tmp0");
                tmp0.invoke(it);
                return;
            case 1:
                ol.l_2 tmp02 = this.function;
                int clinit2 = GradientToolFragment.$r8$clinit;
                pl.j_2.f(tmp02, "$tmp0");
                tmp02.invoke(it);
                return;
            case 2:
                ol.l_2 tmp03 = this.function;
                PlaceholderFragment.Companion companion3 = PlaceholderFragment.Companion;
                pl.j_2.f(tmp03, "$tmp0");
                tmp03.invoke(it);
                return;
            // Any id other than 0, 1 or 2 lands here, and no owner class is touched.
            default:
                ol.l_2 tmp04 = this.function;
                pl.j_2.f(tmp04, "$tmp0");
                tmp04.invoke(it);
                return;
        }
    }
}
