/*
 * Undo and redo step that forwards to the document's undo and redo, first asserting through
 * checkThread that it runs on the document thread.
 */
package unnamed;

class DocumentThreadAction extends UndoRedoAction {
    DocumentThreadAction(DocumentContext document) {
        super();
        this.document = document;
    }

    @Override
    protected void performUndo() {
        assert this.document.checkThread(this.document.isDocumentThread());
        this.document.undo();
    }

    @Override
    protected void performRedo() {
        assert this.document.checkThread(this.document.isDocumentThread());
        this.document.redo();
    }

    final DocumentContext document;
}
