package app.fonts;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FontItemBinding;

import app.fontdata.FontModel;

import app.resources2.ResourceIds;

import app.ui.UiHelpersKt;

import dl.o_2;

import java.util.List;

import ol.l_2;

import pl.j_2;

public final class FontsAdapter extends RecyclerView.f_2 {
    public final l_2<FontModel, o_2> onFavouriteClicked;
    public final l_2<String, o_2> onItemClicked;
    public final l_2<String, o_2> onShareClicked;

    /**
     * May stay null; getItemCount then reports no rows, so binding only runs once it is set.
     */
    public List<FontModel> items;

    /**
     * When true, heart clicks still report the favourite but skip the per-item binding update in
     * FontClickListener.
     */
    public boolean clicksSuppressed;

    public final class FontViewHolder extends RecyclerView.b0_2 {
        public final FontItemBinding binding;

        public FontViewHolder(FontItemBinding fontItemBinding) {
            super(fontItemBinding.e);
            this.binding = fontItemBinding;
        }
    }

    public FontsAdapter(l_2<? super FontModel, o_2> onFavouriteClicked, l_2<? super String, o_2> onItemClicked, l_2<? super String, o_2> onShareClicked) {
        j_2.f(onFavouriteClicked, "onFavouriteClicked");
        j_2.f(onShareClicked, "onShareClicked");
        this.onFavouriteClicked = (l_2<FontModel, o_2>) onFavouriteClicked;
        this.onItemClicked = (l_2<String, o_2>) onItemClicked;
        this.onShareClicked = (l_2<String, o_2>) onShareClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0_2 viewHolder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
        j_2.f(fontViewHolder, "holder");
        List<FontModel> list = this.items;
        j_2.c(list);
        // The name read here is also captured by the copy and share actions, so each row acts on
        // its own font.
        String fontType = list.get(i).fontType;
        List<FontModel> list2 = this.items;
        j_2.c(list2);
        String fontName = list2.get(i).fontName;
        FontItemBinding fontItemBinding = fontViewHolder.binding;
        fontItemBinding.fontTypeText.setText(fontType);
        fontItemBinding.fontNameText.setText(fontName);
        fontItemBinding.redHeartButton.setOnClickListener(new CopyTextClickListener(this, fontName));
        // The position is fixed at bind time; on click the listener uses whatever sits at that
        // index in items.
        fontItemBinding.heartButton.setOnClickListener(new FontClickListener(this, i, fontItemBinding, 0));
        ImageButton imageButton = fontItemBinding.shareButton;
        j_2.e(imageButton, "btnShareFont");
        UiHelpersKt.setOnClickAction(imageButton, new ShareFontAction(this, fontName));
    }

    @Override
    public RecyclerView.b0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int bindingConstant = FontItemBinding.y;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        FontItemBinding fontItemBinding = (FontItemBinding) ViewDataBinding.h(inflater, ResourceIds.fonts_holder, viewGroup, false, null);
        j_2.e(fontItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FontViewHolder(fontItemBinding);
    }

    @Override
    public int getItemCount() {
        List<FontModel> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
