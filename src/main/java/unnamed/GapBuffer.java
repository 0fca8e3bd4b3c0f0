package unnamed;

/**
 * Text held in a character array with a gap at the last edit position, so that edits close to each
 * other move few characters.
 */
public class GapBuffer implements TextBuffer {
    private char[] chars;
    private int gapStart;
    private int gapEnd;

    public GapBuffer(final int capacity) {
        this.chars = new char[Math.max(1, capacity)];
        this.gapStart = 0;
        this.gapEnd = this.chars.length;
    }

    /**
     * Inserts the text where the last edit was (at the start of an unedited buffer).
     */
    @Override
    public void insert(final String text) {
        insert(gapStart, text);
    }

    /**
     * Inserts the text before the character at index and returns how many characters were
     * inserted (none for a null text).
     */
    @Override
    public int insert(final int index, final String text) {
        if (text == null) {
            return 0;
        }
        moveGapTo(index);
        ensureGap(text.length());
        text.getChars(0, text.length(), chars, gapStart);
        gapStart += text.length();
        return text.length();
    }

    /**
     * Deletes the characters from begin up to, not including, end.
     */
    @Override
    public void delete(final int begin, final int end) {
        if (begin < 0 || end > length() || begin > end) {
            throw new IndexOutOfBoundsException("delete " + begin + ".." + end + " of " + length());
        }
        moveGapTo(begin);
        gapEnd += end - begin;
    }

    @Override
    public int length() {
        return chars.length - (gapEnd - gapStart);
    }

    @Override
    public int charAt(final int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException("index " + index + " of " + length());
        }
        return index < gapStart ? chars[index] : chars[index + (gapEnd - gapStart)];
    }

    @Override
    public String substring(final int begin, final int end) {
        return toString().substring(begin, end);
    }

    @Override
    public String toString() {
        final StringBuilder text = new StringBuilder(length());
        text.append(chars, 0, gapStart);
        text.append(chars, gapEnd, chars.length - gapEnd);
        return text.toString();
    }

    private void moveGapTo(final int index) {
        if (index < 0 || index > length()) {
            throw new IndexOutOfBoundsException("index " + index + " of " + length());
        }
        if (index < gapStart) {
            final int count = gapStart - index;
            System.arraycopy(chars, index, chars, gapEnd - count, count);
            gapStart -= count;
            gapEnd -= count;
        } else if (index > gapStart) {
            final int count = index - gapStart;
            System.arraycopy(chars, gapEnd, chars, gapStart, count);
            gapStart += count;
            gapEnd += count;
        }
    }

    private void ensureGap(final int needed) {
        if (gapEnd - gapStart >= needed) {
            return;
        }
        final int tail = chars.length - gapEnd;
        final char[] grown = new char[Math.max(chars.length * 2, length() + needed)];
        System.arraycopy(chars, 0, grown, 0, gapStart);
        System.arraycopy(chars, gapEnd, grown, grown.length - tail, tail);
        gapEnd = grown.length - tail;
        chars = grown;
    }
}
