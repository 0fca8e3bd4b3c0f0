package unnamed;

/**
 * Dialog content. Implemented by ConnectDocumentDialog.
 */
public interface DialogContent {
}
