package app.json;

import kotlin.jvm.internal.Intrinsics;

public final class JsonEscaper {

    /**
     * Indexed by char code; null means the char is copied as is. Size 93 ends at backslash, code
     * 92.
     */
    public static final String[] escapes = new String[93];
    public static final byte[] needsEscape = new byte[93];

    public static final void appendEscaped(StringBuilder builder, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.append('\"');
        int lastIndex = value.length() - 1;
        int index = 0;
        if (lastIndex >= 0) {
            // start is the first char not yet copied.
            int start = 0;
            while (true) {
                int next = index + 1;
                char ch = value.charAt(index);
                String[] table = escapes;
                // Codes of 93 and above, including all non-ASCII, are copied unchanged.
                if (ch < table.length && table[ch] != null) {
                    builder.append(value, start, index);
                    builder.append(table[ch]);
                    start = next;
                }
                if (next > lastIndex) {
                    // index is reused to hold the offset of the uncopied tail. For a"b: the quote
                    // at 1 appends a and \", start becomes 2, then b is copied.
                    index = start;
                    break;
                }
                index = next;
            }
        }
        // Zero means nothing was escaped, or value was empty, so the whole string is appended.
        if (index != 0) {
            builder.append(value, index, value.length());
        } else {
            builder.append(value);
        }
        builder.append('\"');
    }

    public static final char toHexDigit(int i) {
        int digit = i & 15;
        // Uses the low four bits; 48 is '0' and 97 is 'a', so 11 gives 'b'.
        return (char) (digit < 10 ? digit + 48 : (digit - 10) + 97);
    }

    static {
        int i = 0;
        do {
            int next = i + 1;
            escapes[i] = "\\u" + toHexDigit(i >> 12) + toHexDigit(i >> 8) + toHexDigit(i >> 4) + toHexDigit(i);
            i = next;
        } while (i <= 31);
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        int j = 0;
        do {
            int next = j + 1;
            needsEscape[j] = 1;
            j = next;
        } while (j <= 31);
        needsEscape[34] = (byte) 34;
        needsEscape[92] = (byte) 92;
        needsEscape[9] = (byte) 116;
        needsEscape[8] = (byte) 98;
        needsEscape[10] = (byte) 110;
        needsEscape[13] = (byte) 114;
        needsEscape[12] = (byte) 102;
    }
}
