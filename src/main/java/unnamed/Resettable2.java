/*
 * Gives access to an object's descriptor, factory and layer, and copies it as Res or ModelObject.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface Resettable2 {
    ItemDescriptor getItemDescriptor();

    Res copyRes();

    Layer getLayer();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();
}
