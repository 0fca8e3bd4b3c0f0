package unnamed;

public abstract class EventSelectionEditor {
    protected abstract ValueEditOperation createOperation();

    protected abstract void beginEdit();

    protected abstract void increaseValues(boolean fine);

    protected abstract void decreaseValues(boolean fine);

    protected abstract void startDragEdit();

    protected abstract void updateDrag(double timeOffset, double valueOffset);

    protected abstract void endDrag();

    protected abstract void cancelDrag();

    protected abstract void applyHistogramEdit(long seed, double amount, double spread, double bias);
}
