package unnamed;

public class BasicInsertionAction<T> {
}
