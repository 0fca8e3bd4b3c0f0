package unnamed;

/**
 * Places a widget in a builder's grid, at the cell its meta information names.
 */
public interface WidgetInserter {
    void insertWidget(WidgetBuilder builder, Target target, Object metaInfo);
}
