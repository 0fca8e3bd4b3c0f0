package unnamed;

/**
 * Makes the selection tools of a clip selection editor: the first one it makes for an editor is
 * the primary tool.
 */
public final class SelectionToolFactory
{
    private SelectionToolFactory()
    {
    }

    public static AbstractSelectionTool create(final AbstractClipSelectionEditor editor)
    {
        return new ClipSelectionTool(editor, editor.getPrimaryTool() == null);
    }
}
