/*
 * Holds editor-wide state in plain mutable static fields with no synchronisation, so every screen
 * reads the last value any screen wrote. The methods are thin accessors: k hands out the album
 * list itself, q and r write fields, and j tests whether a purchase collection contains a product
 * id.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collection;

import media.model.Album;

/**
 * The app's shared editor state (an R8 merge of several static holders kept under this name; it is
 * not part of Play Billing). The fields are read and written by the editors, the store and the
 * media picker:
 * f = the folder of the story being edited (set by r), g = that story's folder name,
 * h = the current pick is a video / premium item (set by q and by the sticker handlers),
 * i = the last sticker handled was premium, k = recent picks are recorded, l = the canvas scale
 * factor, m = the category id of a blank canvas, n = the media albums of the picker (read by k()),
 * o = the pick mode ("replace" when a sticker is being replaced, "" otherwise),
 * p = the category the store was opened for ("Graphics", "Video", ...).
 */
public final class s0_2 {
    public static String f = "";
    public static String g = "";
    public static boolean h;
    public static boolean i;
    public static boolean k;
    /**
     * Starts at 1, so the canvas is unscaled until an editor sets the scale.
     */
    public static float l = 1f;
    public static int m;
    /**
     * One shared list. k() returns this same object rather than a copy, so changes made through it
     * are seen by every reader.
     */
    public static ArrayList<Album> n = new ArrayList<>();
    public static String o = "";
    public static String p = "";

    private s0_2() {
    }

    /** The albums the media picker loaded. */
    public static ArrayList<Album> k() {
        return n;
    }

    /** Whether the purchased product list holds the given product id. */
    public static boolean j(Object purchased, String sku) {
        // Anything that isn't a Collection, including null, counts as not purchased. Matching uses
        // equals, so a list ["pro"] with sku "pro" gives true.
        return purchased instanceof Collection && ((Collection<?>) purchased).contains(sku);
    }

    /** Records the type of the pick: the store category p (the editors' 5001 result adds a "Graphics"/"Video" pick as a sticker, others as the background); h is set for a video. */
    public static void q(String type) {
        p = type;
        // The null-safe comparison means q(null) stores null in p and sets h to false. The match
        // is case-sensitive, so "video" also leaves h false.
        h = "Video".equals(type);
    }

    /** Sets the folder of the story being edited. */
    public static void r(String path) {
        f = path;
    }
}
