package unnamed;

public abstract class ViewNode extends MatrixSlotView {
}
