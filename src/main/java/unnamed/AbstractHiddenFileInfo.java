package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the hidden-file entries a search session lists.
 */
public abstract class AbstractHiddenFileInfo extends ModelObject implements HiddenFileInfo {
}
