/*
 * An editor mode named "workflow" that is not persistent, lays out its root from the document's
 * layout model, and turns a selection-button press at an interior drag point into a selection
 * tool, leaving other presses to the base mode. Activation switches the context's workflow state
 * on after the base handling; deactivation, after the base handling, clears the panel's focus
 * target and then switches the state off.
 */
package unnamed;

public class WorkflowMode extends EditorMode
{
    public WorkflowMode(final ModeHost host) {
        super(host);
    }
    
    @Override
    public String getName() {
        return "workflow";
    }
    
    @Override
    public boolean isPersistent() {
        return false;
    }
    
    @Override
    protected Target buildRootLayout() {
        return LayoutFactory.create(this.getContext().getDocument().getLayoutModel());
    }
    
    @Override
    protected ActionBase2 createEditTool(final ToolFactory toolFactory, final MouseButton mouseButton, final double x, final double y, final DragPoint dragPoint, final int flags) {
        if (mouseButton == MouseButton.SELECTION && dragPoint == DragPoint.INTERIOR) {
            return toolFactory.createSelectionTool(x, y);
        }
        return super.createEditTool(toolFactory, mouseButton, x, y, dragPoint, flags);
    }
    
    @Override
    protected void onActivated() {
        super.onActivated();
        this.getContext().getWorkflowState().setActive(true);
    }
    
    @Override
    protected void onDeactivated() {
        super.onDeactivated();
        this.getPanel().getFocus().setTarget((FocusTarget)null);
        this.getContext().getWorkflowState().setActive(false);
    }
}
