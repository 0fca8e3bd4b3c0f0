package com.drarovan.base.json.scanner;

/**
 * A place in the scanned text: line and column, both counted from 1.
 */
public final class SourcePosition {

    /**
     * Position of values made in code rather than scanned from a source.
     */
    public static final SourcePosition NONE = new SourcePosition(0, 0);

    private final int line;
    private final int column;

    public SourcePosition(final int line, final int column) {
        this.line = line;
        this.column = column;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        return "line " + line + ", column " + column;
    }
}
