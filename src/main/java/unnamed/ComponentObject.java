package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An object made by a {@link ComponentClass}: the class reads and writes its settings by id.
 */
public abstract class ComponentObject extends ModelObject {
}
