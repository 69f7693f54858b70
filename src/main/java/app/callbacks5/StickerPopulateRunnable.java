/*
 * Loads a template's stickers into the story editor and, for project id 5 opened without a deep
 * link, links its contact text stickers to the user's stored details. After recording the card
 * size, it scans the text stickers and appends placeholders for missing contact fields. It then
 * saves template texts over stored defaults and fills stickers from saved details. Every text
 * sticker then goes into the activity's extra items or through addTextSticker, a delayed follow-up
 * may be posted, image stickers load on a coroutine, and the drag-drop adapter is refreshed.
 */
package app.callbacks5;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.graphics.model.ImageDataModel;
import app.graphics.model.ImageStickerItem;
import app.graphics.model.ItemModel;
import app.graphics.model.TextStickerItem;
import app.util.StringBuilders;
import app.ui.binding.CanvasEditorBinding;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.ui.binding.StoriesActivityBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPopulateRunnable implements Runnable {
    public final StoriesActivity activity;
    public final ItemModel stickers;
    /**
     * Shared flag, set when a contact sticker is found in the template or filled from stored
     * details; the same reference is handed to the delayed ActionRunnable.
     */
    public final BooleanRef isDetected;
    /**
     * Not read here; it is only passed on to the image sticker loader.
     */
    public final BooleanRef isLogoDetect;

    @Override
    public final void run() {
        StoriesActivity activity = this.activity;
        ItemModel stickers = this.stickers;
        BooleanRef isDetected = this.isDetected;
        BooleanRef isLogoDetect = this.isLogoDetect;
        int initialTab = StoriesActivity.INITIAL_TAB;
        // Each check throws if a captured value is null, so run cannot proceed with a missing
        // activity, template or flag.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(stickers, "$it");
        Intrinsics.checkNotNullParameter(isDetected, "$isDetected");
        Intrinsics.checkNotNullParameter(isLogoDetect, "$isLogoDetect");
        // A null binding at either read throws UninitializedPropertyAccessException, which escapes
        // run, unlike the adapter failure at the end, which is caught.
        StoriesActivityBinding binding = activity.binding;
        if (binding != null) {
            // getWidth and getHeight return 0 before the card has been laid out, so a real size is
            // recorded only once layout has run.
            activity.selectedIndex = ((CanvasEditorBinding) binding.storyContent).cardViewFirst.getWidth();
            binding = activity.binding;
            if (binding != null) {
                activity.height = ((CanvasEditorBinding) binding.storyContent).cardViewFirst.getHeight();
                // Fallback font and colour for placeholder stickers. They are used only when the
                // first loop sees no text sticker on the id 5 path; otherwise they hold the last
                // such sticker's values.
                String verticalTextStickers = "aachenb.otf";
                String status = "#000000";
                // Begins with the five contact field names and loses each one a template sticker
                // covers. Whatever is left decides which placeholders are added, and its size is
                // logged later.
                ArrayList autoIgnoredInterstitialScreens = new ArrayList<String>();
                autoIgnoredInterstitialScreens.add("company_name");
                autoIgnoredInterstitialScreens.add("mobile_number");
                autoIgnoredInterstitialScreens.add("gmail");
                autoIgnoredInterstitialScreens.add("website");
                autoIgnoredInterstitialScreens.add("address");
                List list = stickers.getTextStickers();
                // i is never changed, so the delayed follow-up always receives 0.
                int i = 0;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        TextStickerItem text = (TextStickerItem) it.next();
                        // Only project id 5 opened without a deep link takes the contact path; a
                        // null currentProject counts as not 5. The same test is repeated before
                        // each later step.
                        ImageDataModel imageDataModel = activity.currentProject;
                        boolean z = false;
                        if (imageDataModel != null && imageDataModel.pid == 5) {
                            z = true;
                        }
                        if (z && !activity.fromDeepLink) {
                            // A sticker named logo also sets isDetected, but logo is not in the
                            // list, so its remove call changes nothing.
                            if (Intrinsics.areEqual(text.getName(), "company_name") || Intrinsics.areEqual(text.getName(), "mobile_number") || Intrinsics.areEqual(text.getName(), "gmail") || Intrinsics.areEqual(text.getName(), "website") || Intrinsics.areEqual(text.getName(), "address") || Intrinsics.areEqual(text.getName(), "logo")) {
                                isDetected.element = true;
                                String str = text.getName();
                                Intrinsics.checkNotNull(str);
                                // Removal is by value, so a second sticker with the same name
                                // finds nothing left to remove.
                                autoIgnoredInterstitialScreens.remove(str);
                            }
                            // These lines sit outside the name test, so every text sticker on this
                            // path overwrites the font and colour, and the last one in the list
                            // wins. A null font or colour throws NullPointerException at the
                            // checks.
                            verticalTextStickers = text.getFontName();
                            Intrinsics.checkNotNull(verticalTextStickers);
                            status = text.getColor();
                            Intrinsics.checkNotNull(status);
                        }
                    }
                }
                boolean z;
                // z is true only when all five names were covered; then no placeholder is needed
                // and the whole step is skipped.
                if (autoIgnoredInterstitialScreens.size() != 0) {
                    z = false;
                } else {
                    z = true;
                }
                if (!z) {
                    ImageDataModel imageDataModel2 = activity.currentProject;
                    // The project and deep-link test is repeated because the first loop's z was
                    // local to that loop. When the first loop never ran, all five names remain,
                    // and this test still blocks the placeholders.
                    if (imageDataModel2 != null && imageDataModel2.pid == 5) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z && !activity.fromDeepLink) {
                        // adds placeholder contact stickers the template is missing
                        Iterator it3 = autoIgnoredInterstitialScreens.iterator();
                        while (it3.hasNext()) {
                            String key = (String) it3.next();
                            // company_name has no case, so a missing company name never gets a
                            // placeholder. E.g. a template holding company_name and gmail leaves
                            // mobile_number, website and address, and three placeholders are
                            // appended in that order.
                            switch (key) {
                                case "mobile_number":
                                    // Every placeholder starts from the same all-default
                                    // constructor and then has its name, text, font, colour, zero
                                    // rotation, size and position set.
                                    TextStickerItem textStickerItem = new TextStickerItem(null, null, null, null, null, null, null, null, null, null, false, false, null, 0.0f, 0.0f, null, null, false, false, 0, 1048575, null);
                                    textStickerItem.setName(key);
                                    textStickerItem.setText("410 5770 610");
                                    textStickerItem.setFontName(verticalTextStickers);
                                    textStickerItem.setColor(status);
                                    textStickerItem.setRotate(0.0d);
                                    // The geometry is fixed: phone, e-mail and website share a row
                                    // near y 1000 at x 63, 364 and 733. The address is 1031 wide
                                    // from x 40 on the same row.
                                    textStickerItem.setWidth(230.0f);
                                    textStickerItem.setHeight(50.0f);
                                    textStickerItem.setPositionX(63.0f);
                                    textStickerItem.setPositionY(1005.0f);
                                    // Placeholders join the template's own text sticker list,
                                    // changing the caller's ItemModel in place, so the save, fill
                                    // and placement loops below treat them like template stickers.
                                    // A null list drops them silently.
                                    ArrayList<TextStickerItem> textStickers = stickers.getTextStickers();
                                    if (textStickers != null) {
                                        textStickers.add(textStickerItem);
                                    }
                                    break;
                                case "gmail":
                                    TextStickerItem textStickerItem2 = new TextStickerItem(null, null, null, null, null, null, null, null, null, null, false, false, null, 0.0f, 0.0f, null, null, false, false, 0, 1048575, null);
                                    textStickerItem2.setName(key);
                                    textStickerItem2.setText("info@business.example");
                                    textStickerItem2.setFontName(verticalTextStickers);
                                    textStickerItem2.setColor(status);
                                    textStickerItem2.setRotate(0.0d);
                                    textStickerItem2.setWidth(300.0f);
                                    textStickerItem2.setHeight(57.0f);
                                    textStickerItem2.setPositionX(364.0f);
                                    textStickerItem2.setPositionY(1001.0f);
                                    ArrayList<TextStickerItem> textStickers2 = stickers.getTextStickers();
                                    if (textStickers2 != null) {
                                        textStickers2.add(textStickerItem2);
                                    }
                                    break;
                                case "website":
                                    TextStickerItem textStickerItem3 = new TextStickerItem(null, null, null, null, null, null, null, null, null, null, false, false, null, 0.0f, 0.0f, null, null, false, false, 0, 1048575, null);
                                    textStickerItem3.setName(key);
                                    textStickerItem3.setText("www.business.example");
                                    textStickerItem3.setFontName(verticalTextStickers);
                                    textStickerItem3.setColor(status);
                                    textStickerItem3.setRotate(0.0d);
                                    textStickerItem3.setWidth(287.0f);
                                    textStickerItem3.setHeight(57.0f);
                                    textStickerItem3.setPositionX(733.0f);
                                    textStickerItem3.setPositionY(1000.0f);
                                    ArrayList<TextStickerItem> textStickers3 = stickers.getTextStickers();
                                    if (textStickers3 != null) {
                                        textStickers3.add(textStickerItem3);
                                    }
                                    break;
                                case "address":
                                    TextStickerItem textStickerItem4 = new TextStickerItem(null, null, null, null, null, null, null, null, null, null, false, false, null, 0.0f, 0.0f, null, null, false, false, 0, 1048575, null);
                                    textStickerItem4.setName(key);
                                    textStickerItem4.setText("0401, Washington Street, Copus Christ, California, 91766.");
                                    textStickerItem4.setFontName(verticalTextStickers);
                                    textStickerItem4.setColor(status);
                                    textStickerItem4.setRotate(0.0d);
                                    textStickerItem4.setWidth(1031.0f);
                                    textStickerItem4.setHeight(57.0f);
                                    textStickerItem4.setPositionX(40.0f);
                                    textStickerItem4.setPositionY(1001.0f);
                                    ArrayList<TextStickerItem> textStickers4 = stickers.getTextStickers();
                                    if (textStickers4 != null) {
                                        textStickers4.add(textStickerItem4);
                                    }
                                    break;
                            }
                        }
                    }
                }
                // For each text sticker, extraItems is re-sorted with StickerItemComparator when
                // it holds two or more items. The sticker itself is not used, so with no text
                // stickers there is no sort, and every sort happens before this run adds anything
                // to extraItems.
                List list2 = stickers.getTextStickers();
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        TextStickerItem text2 = (TextStickerItem) it2.next();
                        ArrayList arrayList = activity.extraItems;
                        if (arrayList.size() > 1) {
                            Collections.sort(arrayList, new StickerItemComparator<>());
                        }
                    }
                }
                List list3 = stickers.getTextStickers();
                if (list3 != null) {
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        TextStickerItem text3 = (TextStickerItem) it3.next();
                        // Each sticker's text is logged under the activity's screenName tag before
                        // the contact steps.
                        String TAG = activity.screenName;
                        StringBuilder createBuilder = StringBuilders.createBuilder("onStickerAdded: ");
                        createBuilder.append(text3.getText());
                        Log.d(TAG, createBuilder.toString());
                        ImageDataModel imageDataModel3 = activity.currentProject;
                        boolean z2 = false;
                        if (imageDataModel3 != null && imageDataModel3.pid == 5) {
                            z2 = true;
                        }
                        // stores the template's contact texts as the user's details while they still hold defaults
                        if (z2 && !activity.fromDeepLink) {
                            // Any of the five contact names sets isDetected; other names fall into
                            // the empty branch and leave the flag as it is.
                            if (!Intrinsics.areEqual(text3.getName(), "company_name") && !Intrinsics.areEqual(text3.getName(), "mobile_number") && !Intrinsics.areEqual(text3.getName(), "gmail") && !Intrinsics.areEqual(text3.getName(), "website") && !Intrinsics.areEqual(text3.getName(), "address")) {
                            } else {
                                isDetected.element = true;
                            }
                            if (Intrinsics.areEqual(text3.getName(), "company_name")) {
                                SharedPreferences sharedPreferences2 = activity.prefs;
                                // The two reads together require the key to be stored and still
                                // equal to its default: a missing key returns the default on the
                                // first read but an empty string on the second. E.g. a stored
                                // title of Company Name with sticker text T saves T, while no
                                // stored title saves nothing.
                                if (Intrinsics.areEqual(sharedPreferences2 == null ? null : sharedPreferences2.getString("User_Title", "Company Name"), "Company Name")) {
                                    SharedPreferences sharedPreferences3 = activity.prefs;
                                    // A null sticker text skips the save without reaching the
                                    // length check.
                                    if (!Intrinsics.areEqual(sharedPreferences3 == null ? null : sharedPreferences3.getString("User_Title", ""), "") && text3.getText() != null) {
                                        String text4 = text3.getText();
                                        Intrinsics.checkNotNull(text4);
                                        // z2 is reused as an is-empty flag, so an empty sticker
                                        // text is never saved.
                                        if (text4.length() != 0) {
                                            z2 = false;
                                        } else {
                                            z2 = true;
                                        }
                                        if (!z2) {
                                            // apply updates the in-memory preferences at once and
                                            // writes to disk later, so the fill step below already
                                            // reads the new value through the same object.
                                            SharedPreferences sharedPreferences4 = activity.prefs;
                                            if (sharedPreferences4 != null) {
                                                android.content.SharedPreferences.Editor edit = sharedPreferences4.edit();
                                                if (edit != null) {
                                                    android.content.SharedPreferences.Editor putString = edit.putString("User_Title", text3.getText());
                                                    if (putString != null) {
                                                        putString.apply();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (Intrinsics.areEqual(text3.getName(), "mobile_number")) {
                                SharedPreferences sharedPreferences5 = activity.prefs;
                                // Same pattern for the phone key, except that the second read is
                                // of User_Title. A stored non-empty title is needed alongside the
                                // default phone value and a non-empty sticker text.
                                if (Intrinsics.areEqual(sharedPreferences5 == null ? null : sharedPreferences5.getString("User_Mobile", "410 5770 610"), "410 5770 610")) {
                                    SharedPreferences sharedPreferences6 = activity.prefs;
                                    if (!Intrinsics.areEqual(sharedPreferences6 == null ? null : sharedPreferences6.getString("User_Title", ""), "") && text3.getText() != null) {
                                        String text5 = text3.getText();
                                        Intrinsics.checkNotNull(text5);
                                        if (text5.length() != 0) {
                                            z2 = false;
                                        } else {
                                            z2 = true;
                                        }
                                        if (!z2) {
                                            SharedPreferences sharedPreferences7 = activity.prefs;
                                            if (sharedPreferences7 != null) {
                                                android.content.SharedPreferences.Editor edit2 = sharedPreferences7.edit();
                                                if (edit2 != null) {
                                                    android.content.SharedPreferences.Editor putString2 = edit2.putString("User_Mobile", text3.getText());
                                                    if (putString2 != null) {
                                                        putString2.apply();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (Intrinsics.areEqual(text3.getName(), "gmail")) {
                                SharedPreferences sharedPreferences8 = activity.prefs;
                                // Same pattern for the e-mail key: it is saved only when stored
                                // with its default value and the sticker text is non-empty.
                                if (Intrinsics.areEqual(sharedPreferences8 == null ? null : sharedPreferences8.getString("User_Gmail", "info@business.example"), "info@business.example")) {
                                    SharedPreferences sharedPreferences9 = activity.prefs;
                                    if (!Intrinsics.areEqual(sharedPreferences9 == null ? null : sharedPreferences9.getString("User_Gmail", ""), "") && text3.getText() != null) {
                                        String text6 = text3.getText();
                                        Intrinsics.checkNotNull(text6);
                                        if (text6.length() != 0) {
                                            z2 = false;
                                        } else {
                                            z2 = true;
                                        }
                                        if (!z2) {
                                            SharedPreferences sharedPreferences10 = activity.prefs;
                                            if (sharedPreferences10 != null) {
                                                android.content.SharedPreferences.Editor edit3 = sharedPreferences10.edit();
                                                if (edit3 != null) {
                                                    android.content.SharedPreferences.Editor putString3 = edit3.putString("User_Gmail", text3.getText());
                                                    if (putString3 != null) {
                                                        putString3.apply();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (Intrinsics.areEqual(text3.getName(), "website")) {
                                SharedPreferences sharedPreferences11 = activity.prefs;
                                // The website key follows the same stored-default and non-empty
                                // rule.
                                if (Intrinsics.areEqual(sharedPreferences11 == null ? null : sharedPreferences11.getString("User_Web", "www.business.example"), "www.business.example")) {
                                    SharedPreferences sharedPreferences12 = activity.prefs;
                                    if (!Intrinsics.areEqual(sharedPreferences12 == null ? null : sharedPreferences12.getString("User_Web", ""), "") && text3.getText() != null) {
                                        String text7 = text3.getText();
                                        Intrinsics.checkNotNull(text7);
                                        if (text7.length() != 0) {
                                            z2 = false;
                                        } else {
                                            z2 = true;
                                        }
                                        if (!z2) {
                                            SharedPreferences sharedPreferences13 = activity.prefs;
                                            if (sharedPreferences13 != null) {
                                                android.content.SharedPreferences.Editor edit4 = sharedPreferences13.edit();
                                                if (edit4 != null) {
                                                    android.content.SharedPreferences.Editor putString4 = edit4.putString("User_Web", text3.getText());
                                                    if (putString4 != null) {
                                                        putString4.apply();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (Intrinsics.areEqual(text3.getName(), "address")) {
                                SharedPreferences sharedPreferences14 = activity.prefs;
                                // The address is matched with a contains test instead of equality,
                                // so a stored value that includes the default text also qualifies.
                                // If prefs is null, the read yields null and the not-null check
                                // throws instead of skipping.
                                String string = sharedPreferences14 == null ? null : sharedPreferences14.getString("User_Address", "0401, Washington Street, Copus Christ, California, 91766.");
                                Intrinsics.checkNotNull(string);
                                if (kotlin.text.StringsKt.contains(string, "0401, Washington Street, Copus Christ, California, 91766.", false)) {
                                    SharedPreferences sharedPreferences15 = activity.prefs;
                                    if (!Intrinsics.areEqual(sharedPreferences15 == null ? null : sharedPreferences15.getString("User_Address", ""), "") && text3.getText() != null) {
                                        String text8 = text3.getText();
                                        Intrinsics.checkNotNull(text8);
                                        if (text8.length() != 0) {
                                            z2 = false;
                                        } else {
                                            z2 = true;
                                        }
                                        if (!z2) {
                                            SharedPreferences sharedPreferences16 = activity.prefs;
                                            if (sharedPreferences16 != null) {
                                                android.content.SharedPreferences.Editor edit5 = sharedPreferences16.edit();
                                                if (edit5 != null) {
                                                    android.content.SharedPreferences.Editor putString5 = edit5.putString("User_Address", text3.getText());
                                                    if (putString5 != null) {
                                                        putString5.apply();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // z2 must be recomputed because the save step above may have overwritten
                        // it with the empty-text flag.
                        ImageDataModel imageDataModel4 = activity.currentProject;
                        if (imageDataModel4 != null && imageDataModel4.pid == 5) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        // fills the contact stickers with the saved user details
                        if (z2 && !activity.fromDeepLink) {
                            SharedPreferences sharedPreferences17 = activity.prefs;
                            // Filling happens only after the user has saved details. A null prefs
                            // object makes valueOf null, and the not-null check throws
                            // NullPointerException.
                            Boolean valueOf = sharedPreferences17 == null ? null : Boolean.valueOf(sharedPreferences17.getBoolean("isDetailSaved", false));
                            Intrinsics.checkNotNull(valueOf);
                            if (valueOf.booleanValue()) {
                                // Each contact sticker takes its stored value when that value is
                                // non-empty, and sets isDetected. A text just saved by the step
                                // above is read straight back, so the sticker keeps it.
                                if (Intrinsics.areEqual(text3.getName(), "company_name")) {
                                    SharedPreferences sharedPreferences18 = activity.prefs;
                                    // An empty stored value leaves the template text in place and
                                    // does not set isDetected.
                                    if (!Intrinsics.areEqual(sharedPreferences18 == null ? null : sharedPreferences18.getString("User_Title", ""), "")) {
                                        isDetected.element = true;
                                        SharedPreferences sharedPreferences19 = activity.prefs;
                                        text3.setText(sharedPreferences19 == null ? null : sharedPreferences19.getString("User_Title", String.valueOf(text3.getText())));
                                    }
                                }
                                if (Intrinsics.areEqual(text3.getName(), "mobile_number")) {
                                    SharedPreferences sharedPreferences20 = activity.prefs;
                                    // The phone branch also logs the sticker's name before
                                    // filling.
                                    if (!Intrinsics.areEqual(sharedPreferences20 == null ? null : sharedPreferences20.getString("User_Mobile", ""), "")) {
                                        isDetected.element = true;
                                        String TAG2 = activity.screenName;
                                        StringBuilder createBuilder2 = StringBuilders.createBuilder("onStickerAdded: ");
                                        createBuilder2.append(text3.getName());
                                        Log.d(TAG2, createBuilder2.toString());
                                        SharedPreferences sharedPreferences21 = activity.prefs;
                                        text3.setText(sharedPreferences21 == null ? null : sharedPreferences21.getString("User_Mobile", String.valueOf(text3.getText())));
                                    }
                                }
                                if (Intrinsics.areEqual(text3.getName(), "gmail")) {
                                    SharedPreferences sharedPreferences22 = activity.prefs;
                                    if (!Intrinsics.areEqual(sharedPreferences22 == null ? null : sharedPreferences22.getString("User_Gmail", ""), "")) {
                                        isDetected.element = true;
                                        SharedPreferences sharedPreferences23 = activity.prefs;
                                        text3.setText(sharedPreferences23 == null ? null : sharedPreferences23.getString("User_Gmail", String.valueOf(text3.getText())));
                                    }
                                }
                                if (Intrinsics.areEqual(text3.getName(), "website")) {
                                    SharedPreferences sharedPreferences24 = activity.prefs;
                                    if (!Intrinsics.areEqual(sharedPreferences24 == null ? null : sharedPreferences24.getString("User_Web", ""), "")) {
                                        isDetected.element = true;
                                        SharedPreferences sharedPreferences25 = activity.prefs;
                                        text3.setText(sharedPreferences25 == null ? null : sharedPreferences25.getString("User_Web", String.valueOf(text3.getText())));
                                    }
                                }
                                if (Intrinsics.areEqual(text3.getName(), "address")) {
                                    SharedPreferences sharedPreferences26 = activity.prefs;
                                    if (!Intrinsics.areEqual(sharedPreferences26 == null ? null : sharedPreferences26.getString("User_Address", ""), "")) {
                                        isDetected.element = true;
                                        SharedPreferences sharedPreferences27 = activity.prefs;
                                        text3.setText(sharedPreferences27 == null ? null : sharedPreferences27.getString("User_Address", String.valueOf(text3.getText())));
                                    }
                                }
                            }
                        }
                    }
                }
                // Logs how many contact names the template left uncovered; the placeholder step
                // never shrinks this list, so the count is unchanged by it.
                String TAG3 = activity.screenName;
                StringBuilder createBuilder3 = StringBuilders.createBuilder("onStickerAdded: ");
                createBuilder3.append(autoIgnoredInterstitialScreens.size());
                Log.d(TAG3, createBuilder3.toString());
                List list4 = stickers.getTextStickers();
                if (list4 != null) {
                    Iterator it4 = list4.iterator();
                    while (it4.hasNext()) {
                        TextStickerItem text9 = (TextStickerItem) it4.next();
                        // Indexed stickers go into extraItems at their index when it is below the
                        // current size, otherwise at the end. E.g. with 3 items, index 1 inserts
                        // at position 1, while index 3 or 5 appends. Stickers without an index are
                        // handed to addTextSticker instead.
                        if (text9.getIndex() != null) {
                            ArrayList arrayList2 = activity.extraItems;
                            int size = arrayList2.size();
                            Integer index = text9.getIndex();
                            if (size > index.intValue()) {
                                Integer index2 = text9.getIndex();
                                // Each insert shifts later items right and grows the size for
                                // stickers that follow. E.g. two stickers with index 3 on a 3-item
                                // list: the first appends at 3, making the size 4, and the second
                                // then inserts at 3, ahead of it.
                                arrayList2.add(index2.intValue(), text9);
                            } else {
                                arrayList2.add(text9);
                            }
                        } else {
                            activity.addTextSticker(text9, com.android.billingclient.api.s0_2.f);
                        }
                    }
                }
                // The follow-up is posted only when a contact field was seen, the project is id 5
                // outside a deep link, and details have not been saved yet. It runs on the main
                // looper after 2000 ms with the shared flag, the activity and i. A null prefs
                // object throws at the not-null check.
                if (isDetected.element && !activity.fromDeepLink) {
                    ImageDataModel imageDataModel5 = activity.currentProject;
                    boolean z3 = false;
                    if (imageDataModel5 != null && imageDataModel5.pid == 5) {
                        z3 = true;
                    }
                    if (z3) {
                        SharedPreferences sharedPreferences28 = activity.prefs;
                        Boolean valueOf2 = sharedPreferences28 == null ? null : Boolean.valueOf(sharedPreferences28.getBoolean("isDetailSaved", false));
                        Intrinsics.checkNotNull(valueOf2);
                        if (!valueOf2.booleanValue()) {
                            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(isDetected, activity, i), 2000L);
                        }
                    }
                }
                // Image stickers load on a GlobalScope coroutine that run does not wait for and
                // that is not bound to the activity's lifecycle; isLogoDetect is handed to it
                // unchanged.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> StickerApiLoader.INSTANCE.loadStickers(activity, stickers, isLogoDetect, cont));
                String screenName = activity.screenName;
                StringBuilder createBuilder4 = StringBuilders.createBuilder("addStickerOnApi: ");
                ArrayList<ImageStickerItem> imageStickers = stickers.getImageStickers();
                // Logs the image sticker count, or null when there is no image list.
                createBuilder4.append(imageStickers == null ? null : Integer.valueOf(imageStickers.size()));
                Log.d(screenName, createBuilder4.toString());
                try {
                    // A null adapter throws UninitializedPropertyAccessException, which the catch
                    // below swallows, so run ends quietly without a refresh; a set adapter redraws
                    // all its items.
                    RecyclerView.Adapter mDragDropAdapter = activity.dragDropAdapter;
                    if (mDragDropAdapter != null) {
                        mDragDropAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDragDropAdapter");
                        throw null;
                    }
                } catch (Exception e) {
                    // Any exception from the refresh, including one from notifyDataSetChanged
                    // itself, is dropped.
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Captures the activity, the loaded template and the two shared flags; run reads them once
     * into locals.
     */
    public StickerPopulateRunnable(StoriesActivity activity, ItemModel stickers, BooleanRef isDetected, BooleanRef isLogoDetect) {
        this.activity = activity;
        this.stickers = stickers;
        this.isDetected = isDetected;
        this.isLogoDetect = isLogoDetect;
    }
}
