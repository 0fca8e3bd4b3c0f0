package unnamed;

/**
 * The selection of a cell view: the cell selected in it, or null, and the context the view's cells
 * are made in.
 */
public class CellSelection {
    private final Object context;
    private Selectable selected;

    public CellSelection(final Object context) {
        this.context = context;
    }

    public Object getContext() {
        return context;
    }

    public Selectable getSelected() {
        return selected;
    }

    public void setSelected(final Selectable selected) {
        this.selected = selected;
    }
}
