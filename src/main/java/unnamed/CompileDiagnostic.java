package unnamed;

public interface CompileDiagnostic {
}
