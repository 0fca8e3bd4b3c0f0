package unnamed;

/**
 * Where a widget reads its model from: the widget tree it is placed in. Its root is the source of
 * the topmost widget of that tree, whose item the widgets placed in it show.
 */
public final class WidgetModelSource {
    private final Target widget;

    public WidgetModelSource(final Target widget) {
        this.widget = widget;
    }

    /** The source of the topmost widget of the tree the widget is placed in. */
    public WidgetModelSource getRoot() {
        Target root = widget;
        while (root.getParentWidget() != null) {
            root = root.getParentWidget();
        }
        return root == widget ? this : new WidgetModelSource(root);
    }

    /** The track item the widget shows. */
    public TrackItemRef getTrackItem() {
        return widget.getTrackItem();
    }

    /** The same item, under the name the preference pages read it by. */
    public TrackItemRef getRef() {
        return getTrackItem();
    }

    /** The same item, under the name the nested chain panels read it by. */
    public TrackItemRef getItemRef() {
        return getTrackItem();
    }
}
