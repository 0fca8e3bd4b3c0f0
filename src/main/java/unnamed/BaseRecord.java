package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the records of the model: model objects that answer the factory of their members as
 * every model object does.
 */
public abstract class BaseRecord extends ModelObject {
}
