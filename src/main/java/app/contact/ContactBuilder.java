/*
 * Callers fill the public fields directly, then toString assembles vCard 3.0 text and skips every
 * null or empty field.
 */
package app.contact;

/** Contact card of the contact QR form; toString() gives the vCard text that is encoded. */
public final class ContactBuilder {
    public String name;
    public String phone;
    public String email;
    public String company;
    public String jobTitle;
    public String address;
    public String notes;

    private static String escape(String value) {
        // Backslashes are escaped first, or the backslashes added for ";" and "," would be
        // doubled. With this order "a;b" becomes "a\;b", not "a\\;b".
        return value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
    }

    private static void add(StringBuilder sb, String key, String value) {
        if (value != null && value.length() > 0) {
            sb.append(key).append(':').append(escape(value)).append('\n');
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        add(sb, "FN", name);
        if (name != null && name.length() > 0) {
            // The whole name goes into the first N component, followed by four empty ones.
            sb.append("N:").append(escape(name)).append(";;;;\n");
        }
        add(sb, "TEL", phone);
        add(sb, "EMAIL", email);
        add(sb, "ORG", company);
        add(sb, "TITLE", jobTitle);
        add(sb, "ADR", address);
        add(sb, "NOTE", notes);
        // END:VCARD is the last line and has no newline after it.
        sb.append("END:VCARD");
        return sb.toString();
    }
}
