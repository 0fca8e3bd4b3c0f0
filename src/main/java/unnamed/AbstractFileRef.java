package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the file results a search session refers to.
 */
public abstract class AbstractFileRef extends ModelObject implements FileRef {
}
