/*
 * A drag callback that reports its drag context as the target, has priority -1, and invalidates
 * that context's view on every move.
 */
package unnamed;

class PanelCallback implements DragCallback {
    final DragContext owner;

    PanelCallback(DragContext context) {
        this.owner = context;
    }

    @Override
    public Target getTarget() {
        return this.owner;
    }

    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public void onMove(double x, double y) {
        this.owner.getView().invalidate();
    }
}
