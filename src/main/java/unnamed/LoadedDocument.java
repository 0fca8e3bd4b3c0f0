package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A document a document loader has read: a model object.
 */
public abstract class LoadedDocument extends ModelObject {
}
