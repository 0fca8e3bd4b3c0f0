package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The checksum a file reference keeps: a model object of the document.
 */
public abstract class Checksum extends ModelObject {
}
