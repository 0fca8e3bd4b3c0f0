package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Imports a clip document's time signature into a project, as one undo step.
 */
public class ImportSignatureAction extends PendingAction {
    protected final ClipDocument document;

    public ImportSignatureAction(final ClipDocument document) {
        this.document = document;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(document);
    }
}
