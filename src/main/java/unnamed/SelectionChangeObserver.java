package unnamed;

/**
 * Told of each change of a selection: the selection that changed, whether the user changed it
 * deliberately and whether the program changed it. It is made for one selection, or for none
 * when it hears every selection (SelectionTelemetry).
 */
public abstract class SelectionChangeObserver
{
    private final SelectionTarget selection;

    protected SelectionChangeObserver(final SelectionTarget selection)
    {
        this.selection = selection;
    }

    /** The selection observed; null when every selection is. */
    public SelectionTarget getSelection()
    {
        return selection;
    }

    public abstract void onSelectionChanged(SelectionTarget selection, boolean deliberate, boolean wasProgramaticChange);
}
