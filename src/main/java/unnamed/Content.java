package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The content of an accordion panel (its title text, for one): a model object the accordion style
 * reads and writes as the panel's member 7856.
 */
public abstract class Content extends ModelObject {
}
