/*
 * Exposes an emitter as a model object and resource, with its descriptor and factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface EventEmitter {

    ModelObject asModel();

    ItemDescriptor getDescriptor();

    Res asResource();

    ItemFactory getFactory();
}
