package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A resource a preview session can preview (SamplerPreviewSession's preview_resource): the model
 * objects of the class PreviewableResourceClass.
 */
public abstract class PreviewableResource extends ModelObject {
    protected PreviewableResource() {
    }
}
