package unnamed;

/**
 * A list whose rows can be selected, shown in named columns: the selected row is read as a
 * {@link TableItem}, and activating a row (choosing it) tells the activation handler.
 */
public class TableView extends ListWidget {
    /** Told of the row that was activated. */
    public interface ActivationHandler {
        void onActivate(TableItem item);
    }

    /** The rows selected in the table. */
    public interface TableSelection {
        /** The first selected row, or null while none is selected. */
        TableItem getFirstSelected();
    }

    private ActivationHandler activationHandler;

    public TableView() {
        setSelectable(true);
        addListener((ParameterValue<ListEvent>) event -> {
            if (activationHandler != null) {
                activationHandler.onActivate(toItem(event.getItem()));
            }
        });
    }

    public static TableView create() {
        return new TableView();
    }

    public ActivationHandler getActivationHandler() {
        return activationHandler;
    }

    public void setActivationHandler(final ActivationHandler activationHandler) {
        this.activationHandler = activationHandler;
    }

    public TableSelection getSelection() {
        return () -> toItem(getSelectedItem());
    }

    private static TableItem toItem(final Object data) {
        return data == null ? null : () -> data;
    }
}
