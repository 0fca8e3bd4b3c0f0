package unnamed;

/**
 * Lays widgets out in a grid as they are added, each at its column and row.
 */
public interface WidgetBuilder {
    void add(Target target, int column, int row);
}
