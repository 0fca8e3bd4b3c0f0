package unnamed;

/**
 * The press that selects on a note grid panel: the source whose cell widget is under the press becomes
 * the selection; a press on no source clears it.
 */
public class GridSelectAction extends ActionBase2 {
    private final NoteGridPanel panel;
    private final GridModel model;

    public GridSelectAction(final NoteGridPanel panel, final GridModel model) {
        this.panel = panel;
        this.model = model;
    }

    @Override
    protected void onStart(final DragPoint dragPoint) {
        super.onStart(dragPoint);
        final Object source = panel.findSourceAt(getPressX(), getPressY());
        if (source == null) {
            model.clearSelection();
        } else {
            model.select(source, false);
        }
    }
}
