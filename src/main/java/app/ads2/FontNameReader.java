/*
 * Walks the table directory of a TrueType or OpenType file to find the name table. It then scans
 * that table's records for the first family-name entry and decodes its bytes. Any IOException ends
 * in null, including a file too short for the offsets being read.
 */
package app.ads2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the font family name (name record 1) from a TrueType/OpenType file; null when the file
 * can't be read or has no family name.
 */
public final class FontNameReader {

    public String readFontFamily(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            // numTables is the unsigned 16-bit field at byte 4, and the directory records start at
            // byte 12.
            file.seek(4);
            int numTables = file.readUnsignedShort();
            file.seek(12);
            for (int i = 0; i < numTables; i++) {
                // Each record is 16 bytes: tag, checksum, offset and length. They are read in
                // order, so the file pointer lands on the next record without a seek.
                byte[] tag = new byte[4];
                file.readFully(tag);
                file.readInt(); // checksum
                // The mask reads the offset as an unsigned 32-bit value, so offsets of 2^31 or
                // more stay positive.
                long offset = file.readInt() & 0xffffffffL;
                file.readInt(); // length
                if ("name".equals(new String(tag, StandardCharsets.US_ASCII))) {
                    return readFamily(file, offset);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private static String readFamily(RandomAccessFile file, long tableOffset) throws IOException {
        file.seek(tableOffset + 2);
        // count and stringOffset follow the 2-byte format field. Records start at byte 6 of the
        // table and are 12 bytes each, so record i sits at 6 + 12i.
        int count = file.readUnsignedShort();
        int stringOffset = file.readUnsignedShort();
        for (int i = 0; i < count; i++) {
            file.seek(tableOffset + 6 + i * 12L);
            int platformId = file.readUnsignedShort();
            file.readUnsignedShort(); // encoding
            file.readUnsignedShort(); // language
            int nameId = file.readUnsignedShort();
            int length = file.readUnsignedShort();
            int offset = file.readUnsignedShort();
            // The first record with name id 1 wins, whatever its platform or language.
            if (nameId == 1) {
                byte[] bytes = new byte[length];
                // stringOffset counts from the start of the table, and each record's offset counts
                // from stringOffset.
                file.seek(tableOffset + stringOffset + offset);
                file.readFully(bytes);
                // Windows and Unicode records are UTF-16BE; Macintosh records are single-byte.
                return platformId == 1
                        ? new String(bytes, StandardCharsets.ISO_8859_1)
                        : new String(bytes, StandardCharsets.UTF_16BE);
            }
        }
        return null;
    }
}
