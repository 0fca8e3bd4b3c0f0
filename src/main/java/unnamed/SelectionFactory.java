package unnamed;

public interface SelectionFactory {
}
