// Stand-in for the app's fork of AwesomeQR (not served by the registry).
// Color: a colour pair for the code: backColor behind it and darkColor for its modules (null =
// white / black), with its position in the colour list.
package com.github.sumimakito.awesomeqr.option.color;

public class Color {
    public int position;
    public Integer backColor;
    public Integer darkColor;

    public Color() {
        this(0, 0xFFFFFFFF, 0xFF000000);
    }

    public Color(int position, Integer backColor, Integer darkColor) {
        this.position = position;
        this.backColor = backColor;
        this.darkColor = darkColor;
    }

    public int background() {
        return backColor != null ? backColor : 0xFFFFFFFF;
    }

    public int dark() {
        return darkColor != null ? darkColor : 0xFF000000;
    }

    @Override
    public String toString() {
        return "Color(position=" + position + ", backColor=" + backColor + ", darkColor=" + darkColor + ')';
    }
}
