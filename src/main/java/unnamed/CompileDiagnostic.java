/*
 * A compile message, with its source name, line and column.
 */
package unnamed;

public interface CompileDiagnostic {
    String getSourceName();

    int getLine();

    int getColumn();

    String getMessage();
}
