package unnamed;

/**
 * The drag a press on the body of a section list starts: it drags the sections the list's
 * selection holds, and follows the pointer as its base does.
 */
public class SectionDragAction extends ActionBase2 {
    private final SelectionModel selection;

    public SectionDragAction(final SelectionModel selection) {
        this.selection = selection;
    }

    /** The selection whose sections are dragged. */
    public SelectionModel getSelection() {
        return selection;
    }
}
