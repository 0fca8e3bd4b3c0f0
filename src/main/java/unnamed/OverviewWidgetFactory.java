package unnamed;

/**
 * Makes the overview widgets of a header: one for an overview source, one for a cursor. Whether
 * the widgets made can be selected is held by the factory. As a lane's spec provider (a track lane
 * builder takes a header's spec adapter so), it makes the lane's target from the cursor, and the
 * flag the lane's automation editor is made with is whether the widgets are selectable.
 */
abstract class OverviewWidgetFactory implements LaneSpecProvider {
    private boolean selectable;

    @Override
    public Target createTarget(Cursor2 cursor) {
        return createWidget(cursor);
    }

    @Override
    public boolean getLaneSpec() {
        return isSelectable();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public abstract Target createWidget(OverviewSource source);

    public abstract Target createWidget(Cursor2 cursor2);
}
