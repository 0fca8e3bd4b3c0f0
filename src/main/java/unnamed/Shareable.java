/*
 * Gives an object's descriptor, descriptor view and category, plus views or copies typed as
 * resource, base and callback.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface Shareable {

    ItemDescriptor getDescriptor();

    EngineObjectDescriptor getDescriptorView();

    com.drarovan.ramona.core.Res getResourceView();

    AbstractBase copyAsSelf();

    com.drarovan.ramona.core.Callback copyAsDocument();

    ItemFactory getCategory();
}
