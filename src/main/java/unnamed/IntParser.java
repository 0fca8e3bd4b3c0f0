package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Number formatting and parsing helpers.
 */
public final class IntParser {

    private IntParser() {
    }

    /**
     * The value in the given radix, padded with leading zeros to at least width digits.
     */
    public static String format(final int width, final int value, final int radix) {
        final StringBuilder digits = new StringBuilder(Integer.toString(value, radix));
        while (digits.length() < width) {
            digits.insert(0, '0');
        }
        return digits.toString();
    }

    /**
     * Reads the whole text as an int in the given radix, with an optional sign.
     */
    public static int parse(final String text, final int radix) throws NumberParseException {
        try {
            return Integer.parseInt(text, radix);
        } catch (final NumberFormatException e) {
            throw new NumberParseException(firstBadDigit(text, radix), "Not a number in radix " + radix + ": \"" + text + "\"");
        }
    }

    /**
     * Reads the whole text as a decimal int, with an optional sign.
     */
    public static int parse(final String text) throws NumberParseException {
        return parse(text, 10);
    }

    /**
     * Reads the whole text as a UUID in its 8-4-4-4-12 hexadecimal form.
     */
    public static UUID parseUuid(final String text) throws NumberParseException {
        try {
            return UUID.fromString(text);
        } catch (final IllegalArgumentException e) {
            throw new NumberParseException(0, "Not a UUID: \"" + text + "\"");
        }
    }

    public static double parseDouble(final String text) throws NumberParseException {
        try {
            return Double.parseDouble(text);
        } catch (final NumberFormatException e) {
            throw new NumberParseException(0, "Not a number: \"" + text + "\"");
        }
    }

    public static float parseFloat(final String text) throws NumberParseException {
        try {
            return Float.parseFloat(text);
        } catch (final NumberFormatException e) {
            throw new NumberParseException(0, "Not a number: \"" + text + "\"");
        }
    }

    /**
     * The parts of the text between the separators, each one trimmed of white space if asked.
     * Empty parts are kept, so "a,,b" gives three parts.
     */
    public static String[] split(final String text, final String separator, final boolean trim) {
        final List<String> parts = new ArrayList<>();
        int start = 0;
        int end;
        while ((end = text.indexOf(separator, start)) >= 0) {
            parts.add(text.substring(start, end));
            start = end + separator.length();
        }
        parts.add(text.substring(start));
        final String[] result = new String[parts.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = trim ? parts.get(i).trim() : parts.get(i);
        }
        return result;
    }

    /**
     * The whitespace-separated tokens of the text, without empty ones.
     */
    public static String[] split(final String text) {
        final String trimmed = text.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    /**
     * The value as decimal digits.
     */
    public static String format(final long value) {
        return Long.toString(value);
    }

    /**
     * The value in decimal, without a fraction when it is whole: 44100.0 gives "44100".
     */
    public static String format(final double value) {
        return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : Double.toString(value);
    }

    /**
     * The value in decimal, rounded to the given fraction digits, with at most maxDigits digits in
     * all: fraction digits are dropped first when the whole part leaves no room (120.5 with 5 and 0
     * gives "121").
     */
    public static String format(final double value, final int maxDigits, final int fractionDigits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return Double.toString(value);
        }
        final int wholeDigits = Long.toString(Math.abs((long) value)).length();
        final int fraction = Math.max(0, Math.min(fractionDigits, maxDigits - wholeDigits));
        return java.math.BigDecimal.valueOf(value).setScale(fraction, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A length in seconds as minutes and seconds ("3:07"), with milliseconds ("3:07.250") when asked.
     */
    public static String format(final double seconds, final boolean withMillis) {
        final long millis = Math.round(Math.abs(seconds) * 1000.0);
        final String text = (seconds < 0 ? "-" : "") + millis / 60000 + ":" + format(2, (int) (millis / 1000 % 60), 10);
        return withMillis ? text + "." + format(3, (int) (millis % 1000), 10) : text;
    }

    /**
     * The length of a file in seconds, as {@link #format(double, boolean)} writes it.
     */
    public static String formatLength(final double seconds, final boolean withMillis) {
        return format(seconds, withMillis);
    }

    /**
     * The text as an identifier: each character that can't stand in one becomes '_', and a text
     * that can't start one (a digit first, or empty) gets a '_' in front ("My Bass 2" gives "My_Bass_2").
     */
    public static String toIdentifier(final String text) {
        final StringBuilder identifier = new StringBuilder(text.length() + 1);
        if (text.isEmpty() || !Character.isJavaIdentifierStart(text.charAt(0))) {
            identifier.append('_');
        }
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            identifier.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        return identifier.toString();
    }

    /**
     * The count copies of the character, as a digit pattern takes them.
     */
    public static String pad(final char c, final int count) {
        final StringBuilder text = new StringBuilder(Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            text.append(c);
        }
        return text.toString();
    }

    /**
     * The four characters packed into an int, the first in the highest byte: "VST3" gives
     * ('V' << 24) | ('S' << 16) | ('T' << 8) | '3'.
     */
    public static int fourCc(final String code) {
        assert code.length() == 4;
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (code.charAt(i) & 0xFF);
        }
        return value;
    }

    /**
     * The bytes as lower-case hexadecimal, two digits a byte: {0x0f, 0xa0} gives "0fa0".
     */
    public static String toHexString(final byte[] bytes) {
        final StringBuilder text = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes) {
            text.append(Character.forDigit((b >> 4) & 0xF, 16));
            text.append(Character.forDigit(b & 0xF, 16));
        }
        return text.toString();
    }

    private static int firstBadDigit(final String text, final int radix) {
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            final boolean sign = i == 0 && (c == '-' || c == '+') && text.length() > 1;
            if (!sign && Character.digit(c, radix) < 0) {
                return i;
            }
        }
        return text.length();
    }
}
