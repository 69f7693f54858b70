package app.clicks;

import androidx.lifecycle.Observer;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.paintnavgraph.fragments.BrushFragment;
import com.brirevio.design.digital.businessadsmaker.ui.LogoDetailAct;

/**
 * Each branch forwards the value to function unchanged; the id only picks which owner class's
 * static member is read first.
 */
public final class NavigationObserverWrapper implements Observer {
    public final int $r8$classId;
    public final ol.l_2 function;

    public NavigationObserverWrapper(ol.l_2 function1, int i) {
        this.$r8$classId = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch ($r8$classId) {
            case 0:
                ol.l_2 tmp0 = this.function;
                int clinit = HomeNameFragment.$r8$clinit;
                pl.j_2.f(tmp0, "$tmp0");
                tmp0.invoke(it);
                return;
            case 1:
                ol.l_2 tmp02 = this.function;
                int clinit2 = BrushFragment.$r8$clinit;
                pl.j_2.f(tmp02, "$tmp0");
                tmp02.invoke(it);
                return;
            // Any id other than 0 or 1 lands here.
            default:
                ol.l_2 tmp03 = this.function;
                int clinit3 = LogoDetailAct.$r8$clinit;
                pl.j_2.f(tmp03, "$tmp0");
                tmp03.invoke(it);
                return;
        }
    }
}
