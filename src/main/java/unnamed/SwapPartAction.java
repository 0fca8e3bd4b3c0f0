/*
 * Drag action for the part strip of a PartSelectionView. Its label names the section to swap, and
 * a selection-button drop selects at the pointer just inside the strip before the action finishes.
 */
package unnamed;

class SwapPartAction extends ActionBase2 {
    final PartSelectionView owner;

    SwapPartAction(PartSelectionView view) {
        this.owner = view;
    }

    @Override
    public String getLabel(double x, double y, DragPoint point) {
        return "Swap " + this.owner.getSwapLabel();
    }

    @Override
    public void onSwapDrop(ActionEvent event) {
        if (event.getButton() == MouseButton.SELECTION) {
            this.owner.selectAt(event.getPointer(), this.owner.scaled(20L) - 1L, event.getModifiers());
        }
        finish();
        super.onSwapDrop(event);
    }
}
