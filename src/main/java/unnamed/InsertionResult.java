package unnamed;

public interface InsertionResult {
}
