package unnamed;

/**
 * Makes the overview widgets of a header: one for an overview source, one for a cursor. Whether
 * the widgets made can be selected is held by the factory.
 */
abstract class OverviewWidgetFactory {
    private boolean selectable;

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public abstract Target createWidget(OverviewSource source);

    public abstract Target createWidget(Cursor2 cursor2);
}
