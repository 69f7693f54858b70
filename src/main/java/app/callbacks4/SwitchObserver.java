/*
 * LiveData observer whose behaviour is chosen by the integer given at construction. 0 drives the
 * gallery screen from image-loading states, 1 and 2 copy an edited value into an editing view
 * model and then report a sticker lock, 3 tracks a store page's loading flag, and any other number
 * applies purchase results to a subscription activity. Each branch casts the host without
 * checking, and throws when a binding, view model or callback it reads is still null.
 */
package app.callbacks4;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.android.billingclient.api.Purchase;
import com.brirevio.design.digital.businessadsmaker.fragments.GalleryFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment;
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;
import com.valrero.vision.subscription.ui.BaseSubscriptionActivity;

import app.gallery.Folder;
import app.gallery.Image;
import app.ui.helper.AppExtensionsKt;
import app.images.ImageLoadState;
import app.ui.binding.FragmentGalleryBinding;
import app.sticker.StickerEventListener;
import app.textstyle.EditTextPanel;
import app.textstyle.MediaEditPanel;
import app.util.StringBuilders;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// One observer class shared by several hosts; the type picks the behaviour.
public final class SwitchObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0 to 3 are specific, and every other value, including
     * negatives, takes the subscription branch.
     */
    public final int type;
    /**
     * Owner whose state the chosen branch updates; its runtime class must match the type, or the
     * first change throws ClassCastException.
     */
    public final Object host;

    public SwitchObserver(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        Unit unit = null;
        switch (type) {
            case 0:
                GalleryFragment galleryFragment = (GalleryFragment) this.host;
                ImageLoadState imageLoadState = (ImageLoadState) obj;
                ArrayList<Image> arrayList = GalleryFragment.imageList;
                Intrinsics.checkNotNullParameter(galleryFragment, "this$0");
                // Loading only hides the empty-state text and image; the progress bar is left as
                // it is.
                if (Intrinsics.areEqual(imageLoadState, ImageLoadState.ImageLoadLoading.INSTANCE)) {
                    FragmentGalleryBinding galleryBinding = galleryFragment.binding;
                    // binding is null until the fragment assigns it, and reaching this point then
                    // throws instead of skipping the update; the same holds for every binding read
                    // below.
                    if (galleryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = (TextView) galleryBinding.noDataFound;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.noDataFound");
                    AppExtensionsKt.setGone(textView);
                    FragmentGalleryBinding galleryBinding2 = galleryFragment.binding;
                    if (galleryBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) galleryBinding2.imageView9;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView9");
                    AppExtensionsKt.setGone(imageView);
                    return;
                } else if (imageLoadState instanceof ImageLoadState.ImageLoadSuccess) {
                    FragmentGalleryBinding galleryBinding3 = galleryFragment.binding;
                    if (galleryBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = (ProgressBar) galleryBinding3.progressBar8;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar8");
                    AppExtensionsKt.setGone(progressBar);
                    ImageLoadState.ImageLoadSuccess imageLoadSuccess = (ImageLoadState.ImageLoadSuccess) imageLoadState;
                    // A success with one or more images fills the shared lists and the adapters; a
                    // success with none falls through to showing the empty-state views.
                    if (imageLoadSuccess.images.size() != 0) {
                        String category = galleryFragment.className;
                        Log.d(category, "loadImage: ");
                        FragmentGalleryBinding galleryBinding4 = galleryFragment.binding;
                        if (galleryBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = (TextView) galleryBinding4.noDataFound;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.noDataFound");
                        AppExtensionsKt.setGone(textView2);
                        FragmentGalleryBinding galleryBinding5 = galleryFragment.binding;
                        if (galleryBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView2 = (ImageView) galleryBinding5.imageView9;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageView9");
                        AppExtensionsKt.setGone(imageView2);
                        // albumList and imageList are static, so every GalleryFragment shares
                        // them. Clearing them first keeps a second success from adding to the
                        // first, and a null list is simply skipped.
                        ArrayList<Folder> arrayList2 = GalleryFragment.albumList;
                        if (arrayList2 != null) {
                            arrayList2.clear();
                        }
                        ArrayList<Image> arrayList3 = GalleryFragment.imageList;
                        if (arrayList3 != null) {
                            arrayList3.clear();
                        }
                        if (!imageLoadSuccess.images.isEmpty()) {
                            ArrayList<Folder> folders = imageLoadSuccess.folders;
                            // folders must be non-null here; a success state without a folder list
                            // throws.
                            Intrinsics.checkNotNull(folders);
                            // Inserts an "All" folder at index 0 that holds a copy of every image.
                            // For example, 3 folders and 10 images become 4 folders with "All" (10
                            // images) first. The state's own folder list is changed, so that same
                            // list then goes to albumList and the album adapter.
                            folders.add(0, new Folder("All", new ArrayList<>(imageLoadSuccess.images)));
                            ArrayList<Folder> arrayList4 = GalleryFragment.albumList;
                            if (arrayList4 != null) {
                                ArrayList<Folder> folders2 = imageLoadSuccess.folders;
                                Intrinsics.checkNotNull(folders2);
                                arrayList4.addAll(folders2);
                            }
                            ArrayList<Image> arrayList7 = GalleryFragment.imageList;
                            if (arrayList7 != null) {
                                arrayList7.addAll(imageLoadSuccess.images);
                            }
                            // An adapter only receives data if it already exists; while it is null
                            // the results are kept only in the static lists.
                            ListAdapter albumAdapter = galleryFragment.albumAdapter;
                            if (albumAdapter != null) {
                                albumAdapter.submitList(imageLoadSuccess.folders);
                            }
                            ListAdapter imageAdapter = galleryFragment.imageAdapter;
                            if (imageAdapter != null) {
                                imageAdapter.submitList(imageLoadSuccess.images);
                                return;
                            }
                            return;
                        }
                        ArrayList<Image> arrayList5 = new ArrayList<>();
                        ArrayList<Folder> arrayList6 = GalleryFragment.albumList;
                        if (arrayList6 != null) {
                            arrayList6.add(0, new Folder("All", arrayList5));
                            return;
                        }
                        return;
                    }
                    // Reached only for a success with an empty image list, which shows the
                    // empty-state text and image.
                    FragmentGalleryBinding galleryBinding6 = galleryFragment.binding;
                    if (galleryBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = (TextView) galleryBinding6.noDataFound;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.noDataFound");
                    AppExtensionsKt.visibleView(textView3);
                    FragmentGalleryBinding galleryBinding7 = galleryFragment.binding;
                    if (galleryBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView3 = (ImageView) galleryBinding7.imageView9;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imageView9");
                    AppExtensionsKt.visibleView(imageView3);
                    return;
                } else if (imageLoadState instanceof ImageLoadState.ImageLoadError) {
                    FragmentGalleryBinding galleryBinding8 = galleryFragment.binding;
                    if (galleryBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView4 = (TextView) galleryBinding8.noDataFound;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.noDataFound");
                    AppExtensionsKt.visibleView(textView4);
                    FragmentGalleryBinding galleryBinding9 = galleryFragment.binding;
                    if (galleryBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView4 = (ImageView) galleryBinding9.imageView9;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.imageView9");
                    AppExtensionsKt.visibleView(imageView4);
                    FragmentGalleryBinding galleryBinding10 = galleryFragment.binding;
                    if (galleryBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar2 = (ProgressBar) galleryBinding10.progressBar8;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar8");
                    AppExtensionsKt.setGone(progressBar2);
                    ((ImageLoadState.ImageLoadError) imageLoadState).exception.printStackTrace();
                    return;
                } else {
                    // Any other state object is ignored.
                    return;
                }
            case 1:
                ImageEditOptionFragment imageEditOptionFragment = (ImageEditOptionFragment) this.host;
                Float value = (Float) obj;
                Intrinsics.checkNotNullParameter(imageEditOptionFragment, "this$0");
                MediaEditPanel mediaEditPanel = imageEditOptionFragment.viewModel;
                if (mediaEditPanel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The offset is stored in the view model before onLockChanged(true) is sent. A
                // null viewModel or mStickerCallback throws instead.
                mediaEditPanel.offsetY.setValue(value);
                StickerEventListener stickerEventListener = imageEditOptionFragment.mStickerCallback;
                if (stickerEventListener != null) {
                    stickerEventListener.onLockChanged(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
            case 2:
                TextEditOptionFragment textEditOptionFragment = (TextEditOptionFragment) this.host;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(textEditOptionFragment, "this$0");
                EditTextPanel editTextPanel = textEditOptionFragment.viewModel;
                if (editTextPanel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Same order for the text panel's shadow switch: the Boolean is stored as it
                // arrives, then the sticker lock is reported.
                editTextPanel.shadowEnabled.setValue(bool);
                StickerEventListener stickerEventListener2 = textEditOptionFragment.mStickerCallback;
                if (stickerEventListener2 != null) {
                    stickerEventListener2.onLockChanged(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mStickerCallback");
                    throw null;
                }
            case 3:
                PlaceholderFragment placeholderFragment = (PlaceholderFragment) this.host;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(placeholderFragment, "this$0");
                // A null value throws here, so the source must emit only true or false.
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // The flag is recorded on every emission; only false goes on to schedule the
                // delayed hide.
                placeholderFragment.isLoading = bool2;
                Log.d(placeholderFragment.className, "mGraphicAdapter: isFirstNotify 3  " + bool2);
                if (bool2.booleanValue()) {
                    return;
                }
                // The task runs on the main looper after 700 ms. requireActivity and the
                // StoreActivity cast are evaluated only at that moment, so the fragment must still
                // be attached to a StoreActivity then.
                Handler handler = new Handler(Looper.getMainLooper());
                // The store's progress bar goes once the page has settled.
                handler.postDelayed(() -> ((com.brirevio.design.digital.businessadsmaker.stores.StoreActivity) placeholderFragment.requireActivity()).binding.progressBar12.setVisibility(android.view.View.GONE), 700L);
                return;
            default:
                BaseSubscriptionActivity baseSubscriptionActivity = (BaseSubscriptionActivity) this.host;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(baseSubscriptionActivity, "this$0");
                // A null list counts as no subscription: unit stays null and the check below
                // clears the flag.
                if (list != null) {
                    StringBuilder message = StringBuilders.newBuilder("registerPurchases: ");
                    message.append(list.size());
                    Log.d("SubscriptionActivity", message.toString());
                    // Any non-empty list marks the user as subscribed, but only the first purchase
                    // and its first sku are passed on. For example, two purchases log a count of 2
                    // and report purchase 0's token and sku.
                    if (true ^ list.isEmpty()) {
                        baseSubscriptionActivity.getSubscriptionManager().setSubscribed(true);
                        // The token must be non-null and the first purchase must have at least one
                        // sku; otherwise these lines throw before onPurchaseResult is reached.
                        String purchaseData = ((Purchase) list.get(0)).getPurchaseToken();
                        Intrinsics.checkNotNull(purchaseData);
                        Object firstSku = ((Purchase) list.get(0)).getSkus().get(0);
                        Intrinsics.checkNotNullExpressionValue(firstSku, "it[0].skus[0]");
                        String sku = (String) firstSku;
                        ((Purchase) list.get(0)).isAcknowledged();
                        baseSubscriptionActivity.onPurchaseResult(purchaseData, sku);
                    } else {
                        baseSubscriptionActivity.getSubscriptionManager().setSubscribed(false);
                    }
                    // unit becomes non-null only on this path, so it records that a list was
                    // present.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    baseSubscriptionActivity.getSubscriptionManager().setSubscribed(false);
                    return;
                }
                return;
        }
    }
}
