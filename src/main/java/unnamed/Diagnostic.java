package unnamed;

/**
 * One message of the Nitro compiler, with the source and the line and column it is about; a
 * message about no place in particular has an empty source name and line and column 0.
 */
public class Diagnostic implements CompileDiagnostic {
    private final String sourceName;
    private final int line;
    private final int column;
    private final String message;

    public Diagnostic(final String message) {
        this("", 0, 0, message);
    }

    public Diagnostic(final String sourceName, final int line, final int column, final String message) {
        this.sourceName = sourceName;
        this.line = line;
        this.column = column;
        this.message = message;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return sourceName.isEmpty() ? message : sourceName + ":" + line + ":" + column + ": " + message;
    }
}
