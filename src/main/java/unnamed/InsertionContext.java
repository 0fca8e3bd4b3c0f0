package unnamed;

public interface InsertionContext {
}
