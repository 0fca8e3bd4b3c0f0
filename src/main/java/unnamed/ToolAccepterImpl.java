/*
 * Implements the empty ToolAccepter by keeping the selection tool passed to its constructor, and
 * nothing more.
 */
package unnamed;

public class ToolAccepterImpl implements ToolAccepter {
    protected AbstractSelectionTool abstractSelectionTool;

    public ToolAccepterImpl(AbstractSelectionTool abstractSelectionTool)
    {
        this.abstractSelectionTool = abstractSelectionTool;
    }
}
