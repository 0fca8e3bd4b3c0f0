/*
 * Immutable line, column and text triple whose toString joins them with colons, so (3, 7, "x")
 * prints as 3:7:x.
 */
package unnamed;

public class ErrorLocation {

    private final int line;
    private final int column;
    private final String text;

    public ErrorLocation(int line, int column, String text) {
        this.line = line;
        this.column = column;
        this.text = text;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return line + ":" + column + ":" + text;
    }
}
