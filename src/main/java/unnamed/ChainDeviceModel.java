/*
 * Getters only: a chain device's index, its chain as a model object and as a resource, and the
 * objects that work with it.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ChainDeviceModel {

    int getIndex();

    ModelObject getChainObject();

    ItemDescriptor getDescriptor();

    Res getChainResource();

    ItemFactory getFactory();

    PathConnector getConnector();

    CursorControl getCursorControl();
}
