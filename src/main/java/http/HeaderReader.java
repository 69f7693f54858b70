/*
 * Reads header lines from the source until an empty line and turns each into a name/value pair in
 * an r_2.a_2 builder, returning the built r_2. Each line's length is subtracted from headerLimit,
 * which is passed to source.O as the remaining allowance. The limit is therefore spent across
 * every call on one reader.
 */
package http;

import gm.r_2;

import java.io.IOException;

import tm.h_2;

import xl.p_2;

public final class HeaderReader {

    public final h_2 source;

    public long headerLimit;

    public HeaderReader(h_2 source) {
        this.source = source;
        headerLimit = 262144;
    }

    public final r_2 readHeaders() throws IOException {
        r_2.a_2 headers = new r_2.a_2();
        while (true) {
            String line = source.O(headerLimit);
            headerLimit -= (long) line.length();
            if (line.length() != 0) {
                // search for ':' from index 1, so a leading ':' is not taken as the separator
                int index = p_2.a0(line, ':', 1, false, 4);
                if (index != -1) {
                    String substring = line.substring(0, index);
                    String substring2 = line.substring(index + 1);
                    headers.b(substring, substring2);
                } else if (line.charAt(0) == ':') {
                    String substring3 = line.substring(1);
                    headers.b("", substring3);
                } else {
                    headers.b("", line);
                }
            } else {
                return headers.c();
            }
        }
    }
}
