/*
 * Shows a dialog with a one-column table of the endpoints the app controller reports as available,
 * each row labelled by its host. openConnection constructs it, runs initialize then postInit, and
 * verifies consistency under assertions. On OK, the first selected row's endpoint is passed, with
 * the document given at creation, to the app controller to connect; cancel or an empty selection
 * connects nothing.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.app.AppController;

public class ConnectDocumentDialog extends AbstractDocumentNode3 implements DialogContent, Sized2, ItemAccess
{
    public static ConnectDocumentDialog openConnection(final Document document2) {
        final ConnectDocumentDialog dlg = new ConnectDocumentDialog();
        dlg.initialize(document2);
        dlg.postInit();
        assert Checks.verify(dlg.isConsistent());
        return dlg;
    }
    
    protected ConnectDocumentDialog() {
        super();
    }
    
    protected final void initialize(final Document document2) {
        super.initDialog();
        this.setupDefaults();
        this.document = document2;
        this.setHasOkButton(true);
        this.setHasCancelButton(true);
        this.setTitle("Connect to another user's document");
        this.dialog = TableView.create();
        final TableColumn col = TableColumn.named("Name");
        this.dialog.addColumn(col);
        col.setLabelProvider(new DocumentLabelProvider(this));
        // Row data must be NetworkEndpoint instances, since both the label provider and the OK
        // handler cast to it.
        this.dialog.setItems(AppController.getInstance().getAvailableEndpoints());
        this.dialog.setActivationHandler(new DocumentActivationHandler(this));
        this.setContent(ContentWrapper.wrap(BooleanTarget.of(this.dialog, true, true)));
        this.setInitialFocus(true);
    }
    
    @Override
    public void onDialogAction(final int actionId) {
        if (actionId == ButtonId.OK.ordinal()) {
            final TableItem node = this.dialog.getSelection().getFirstSelected();
            if (node != null) {
                this.connectTo((NetworkEndpoint)node.getData());
            }
        }
        // Base handling runs for every action id, after the connect call when OK was pressed.
        super.onDialogAction(actionId);
    }
    
    private void connectTo(final NetworkEndpoint endpoint) {
        AppController.getInstance().connectDocument(endpoint, this.document);
    }
    
    private TableView dialog;
    private Document document;
}
