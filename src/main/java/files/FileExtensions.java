package files;

import ea.wo0;

import java.io.File;

import xl.p_2;

public class FileExtensions extends wo0 {

    /**
     * Only the last name is used, so dots in directory names never count.
     */
    public static final String getFileExtension(File file) {
        String name = file.getName();
        // text after the last '.' of the file name
        return p_2.t0(name, ".");
    }
}
