/*
 * Shows font samples: each row puts the model's getFontName value in fontTypeText and its
 * getFontText value in fontNameText, next to copy, favourite and share buttons. The rows come from
 * the mutable items field; while it is null the list is empty. Each bind wires every button to its
 * own handler. CopyTextClickListener and ShareFontAction receive the row's text, FontClickListener
 * receives the position and binding, and share and favourite clicks reach onShareClicked and
 * onFavouriteClicked.
 */
package app.fonts;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FontItemBinding;

import com.example.namegenerate.data.storage.FontsModel;

import app.resources2.ResourceIds;

import app.ui.UiHelpersKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FontsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<FontsModel, Unit> onFavouriteClicked;
    public final Function1<String, Unit> onItemClicked;
    public final Function1<String, Unit> onShareClicked;

    /**
     * Null until assigned from outside; getItemCount then reports 0, so RecyclerView has no rows
     * to bind.
     */
    public List<FontsModel> items;

    /**
     * When true, a favourite click still invokes onFavouriteClicked but skips refreshing the row.
     */
    public boolean clicksSuppressed;

    public final class FontViewHolder extends RecyclerView.ViewHolder {
        public final FontItemBinding binding;

        public FontViewHolder(FontItemBinding fontItemBinding) {
            super(fontItemBinding.getRoot());
            this.binding = fontItemBinding;
        }
    }

    public FontsAdapter(Function1<? super FontsModel, Unit> onFavouriteClicked, Function1<? super String, Unit> onItemClicked, Function1<? super String, Unit> onShareClicked) {
        Intrinsics.checkNotNullParameter(onFavouriteClicked, "onFavouriteClicked");
        Intrinsics.checkNotNullParameter(onShareClicked, "onShareClicked");
        this.onFavouriteClicked = (Function1<FontsModel, Unit>) onFavouriteClicked;
        this.onItemClicked = (Function1<String, Unit>) onItemClicked;
        this.onShareClicked = (Function1<String, Unit>) onShareClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(fontViewHolder, "holder");
        List<FontsModel> list = this.items;
        Intrinsics.checkNotNull(list);
        // Values are read fresh from items on each bind; the getFontText value is both the
        // displayed sample and what copy and share receive.
        String fontType = list.get(i).getFontName();
        List<FontsModel> list2 = this.items;
        Intrinsics.checkNotNull(list2);
        String fontName = list2.get(i).getFontText();
        FontItemBinding fontItemBinding = fontViewHolder.binding;
        fontItemBinding.fontTypeText.setText(fontType);
        fontItemBinding.fontNameText.setText(fontName);
        // Listeners are replaced on every bind, so a recycled holder never keeps a previous row's
        // text or position.
        fontItemBinding.copyTextButton.setOnClickListener(new CopyTextClickListener(this, fontName));
        fontItemBinding.heartLikeButton.setOnClickListener(new FontClickListener(this, i, fontItemBinding, 0));
        ImageButton imageButton = fontItemBinding.shareButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "btnShareFont");
        UiHelpersKt.setOnClickAction(imageButton, new ShareFontAction(this, fontName));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflates fonts_holder through data binding without attaching it to the parent;
        // RecyclerView adds the root itself.
        FontItemBinding fontItemBinding = (FontItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, ResourceIds.fonts_holder, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fontItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FontViewHolder(fontItemBinding);
    }

    @Override
    public int getItemCount() {
        List<FontsModel> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
