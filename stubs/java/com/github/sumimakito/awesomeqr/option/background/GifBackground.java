// Stand-in for AwesomeQR (not served by the registry).
// GifBackground: an animated GIF (inputFile) behind the code; the result goes to outputFile.
package com.github.sumimakito.awesomeqr.option.background;

import android.graphics.Rect;

import java.io.File;

public class GifBackground extends Background {
    public File inputFile;
    public File outputFile;

    public GifBackground() {
    }

    public GifBackground(float alpha, Rect rect, File inputFile, File outputFile) {
        super(alpha, rect, null);
        this.inputFile = inputFile;
        this.outputFile = outputFile;
    }
}
