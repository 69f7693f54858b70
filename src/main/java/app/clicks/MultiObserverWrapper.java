package app.clicks;

import androidx.lifecycle.Observer;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.paintnavgraph.fragments.BrushFragment;
import com.example.qrcodeui.ui.fragments.toolsfragments.QrColorFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentAutoCropFragment;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import com.brirevio.design.digital.businessadsmaker.ui.LogoDetailAct;

/**
 * Each branch forwards the value unchanged to function, so every id behaves the same apart from
 * which owner class's static member is read first. Ids 0 to 4 have their own branches.
 */
public final class MultiObserverWrapper implements Observer {
    public final int $r8$classId;
    public final ol.l_2 function;

    public MultiObserverWrapper(ol.l_2 function1, int i) {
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
            case 2:
                ol.l_2 tmp03 = this.function;
                int clinit3 = QrColorFragment.$r8$clinit;
                pl.j_2.f(tmp03, "$tmp0");
                tmp03.invoke(it);
                return;
            case 3:
                ol.l_2 tmp04 = this.function;
                int clinit4 = RecentAutoCropFragment.$r8$clinit;
                pl.j_2.f(tmp04, "$tmp0");
                tmp04.invoke(it);
                return;
            case 4:
                ol.l_2 tmp05 = this.function;
                int clinit5 = GraphicSearchActivity.$r8$clinit;
                pl.j_2.f(tmp05, "$tmp0");
                tmp05.invoke(it);
                return;
            // Any id above 4, or a negative one, lands here.
            default:
                ol.l_2 tmp06 = this.function;
                int clinit6 = LogoDetailAct.$r8$clinit;
                pl.j_2.f(tmp06, "$tmp0");
                tmp06.invoke(it);
                return;
        }
    }
}
