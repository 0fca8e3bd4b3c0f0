package unnamed;

/**
 * Activating an endpoint's row in the connect dialog confirms the dialog, as its OK button does.
 */
class DocumentActivationHandler implements TableView.ActivationHandler {
    final ConnectDocumentDialog dialog;

    DocumentActivationHandler(final ConnectDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onActivate(final TableItem item) {
        if (item != null) {
            dialog.onDialogAction(ButtonId.OK.ordinal());
        }
    }
}
