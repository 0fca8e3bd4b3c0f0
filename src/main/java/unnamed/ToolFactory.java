package unnamed;

/**
 * Makes the tools an editor mode starts for a press: the edit tool for a button, point and hit part,
 * and the selection tool a drag inside an item starts.
 */
public interface ToolFactory
{
    ActionBase2 createEditTool(MouseButton mouseButton, double x, double y, DragPoint dragPoint, int flags);

    ActionBase2 createSelectionTool(double x, double y);
}
