/*
 * Inflates the gallery picker layout and looks up its views once, exposing them as final fields.
 * Instances come only from inflate, since the constructor is private. A missing id leaves its
 * field null, and a view of another class under an id throws ClassCastException when the binding
 * is built.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the gallery picker screen (layout activity_image_picker): the album grid, the
 * image grid of the opened album, the folder header, the empty state and the done button, plus the
 * container the in-place crop fragment is added to and the toolbar it swaps in.
 */
public final class ImagePickerBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot.
     */
    private final View rootView;
    public final Toolbar toolbar;
    public final Toolbar cropToolbar;
    public final View folderHeader;
    public final TextView folderNameText;
    public final View emptyView;
    public final TextView emptyMessage;
    public final View doneButton;
    public final RecyclerView rvAlbum;
    public final RecyclerView rvImage;
    public final ProgressBar pbAlbum;
    public final FrameLayout fragmentContainer;

    private ImagePickerBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        // The field name differs from its id: cropToolbar is the view with id croptoolbarAlbum.
        this.cropToolbar = rootView.findViewById(R.id.croptoolbarAlbum);
        this.folderHeader = rootView.findViewById(R.id.folderHeader);
        this.folderNameText = rootView.findViewById(R.id.folderNameText);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.emptyMessage = rootView.findViewById(R.id.emptyMessage);
        this.doneButton = rootView.findViewById(R.id.doneButton);
        // The album grid and the image grid are separate RecyclerViews. Their adapters and layout
        // managers are set by the screen that holds the binding.
        this.rvAlbum = rootView.findViewById(R.id.rvAlbum);
        this.rvImage = rootView.findViewById(R.id.rvImage);
        this.pbAlbum = rootView.findViewById(R.id.pbAlbum);
        // The crop fragment is added to this container by id, so the id must stay in
        // activity_image_picker.
        this.fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImagePickerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root's layout_ attributes are not applied. The
        // caller must pass getRoot() to setContentView or attach it.
        return new ImagePickerBinding(inflater.inflate(R.layout.activity_image_picker, null, false));
    }
}
