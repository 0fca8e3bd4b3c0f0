package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Model scope: the context a clip editor answers as its own (ClipEditorBase, ClipEditorLayout), the
 * context of the model it edits, over that model's root.
 */
public abstract class ModelScope extends PhiIncoming {
    protected ModelScope(final ModelObject root, final boolean readOnly) {
        super(root, readOnly);
    }
}
