package unnamed;

public interface CompileDiagnostic {
    String getSourceName();

    Object getLine();

    Object getColumn();

    Object getMessage();
}
