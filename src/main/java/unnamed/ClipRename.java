package unnamed;

/**
 * The rename of clips a document's editor holds: the selection being renamed and the value the
 * new name is written to.
 */
public class ClipRename
{
    private final Selection selection;
    private final PaletteValue state;


    public ClipRename(
        final Selection selection,
        final PaletteValue state)
    {
        this.selection = selection;
        this.state = state;
    }


    public Selection getSelection()
    {
        return selection;
    }


    public PaletteValue getState()
    {
        return state;
    }
}
