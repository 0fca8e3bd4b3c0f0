package unnamed;

public interface InsertionFactory {
}
