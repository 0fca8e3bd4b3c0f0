package unnamed;

/**
 * A text being read, with the position (cursor) the reading has reached. TextRangeList marks
 * ranges of this text.
 */
public class SourceText {
    final String text;
    int cursor;

    public SourceText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public int getCursor() {
        return this.cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }
}
