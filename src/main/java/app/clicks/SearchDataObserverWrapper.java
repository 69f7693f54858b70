package app.clicks;

import androidx.lifecycle.Observer;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.qrcodeui.ui.fragments.HomeFragment;
import com.example.qrcodeui.ui.fragments.toolsfragments.LogoToolFragment;
import com.brirevio.design.digital.businessadsmaker.ui.LogoDetailAct;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

/**
 * Each branch forwards the value unchanged to function. The id, 0 to 3 for the named branches,
 * only picks which owner class's static member is read first.
 */
public final class SearchDataObserverWrapper implements Observer {
    public final int $r8$classId;
    public final ol.l_2 function;

    public SearchDataObserverWrapper(ol.l_2 function1, int i) {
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
                int clinit2 = HomeFragment.$r8$clinit;
                pl.j_2.f(tmp02, "$tmp0");
                tmp02.invoke(it);
                return;
            case 2:
                ol.l_2 tmp03 = this.function;
                int clinit3 = LogoToolFragment.$r8$clinit;
                pl.j_2.f(tmp03, "$tmp0");
                tmp03.invoke(it);
                return;
            case 3:
                ol.l_2 tmp04 = this.function;
                int clinit4 = LogoDetailAct.$r8$clinit;
                pl.j_2.f(tmp04, "$tmp0");
                tmp04.invoke(it);
                return;
            // Any id outside 0 to 3 lands here.
            default:
                ol.l_2 tmp05 = this.function;
                int clinit5 = SearchDataActivity.$r8$clinit;
                pl.j_2.f(tmp05, "$tmp0");
                tmp05.invoke(it);
                return;
        }
    }
}
