/*
 * Declares the CircleImageView styleable attribute array and, for each of its four entries, the
 * index used to read that attribute's value.
 */
package styleable;

public final class CircleImageViewAttrs {

    public static final int[] CircleImageView = new int[]{2130968832, 2130968833, 2130968834, 2130968835};
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
}
