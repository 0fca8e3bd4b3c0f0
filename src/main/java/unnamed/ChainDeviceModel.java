package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface ChainDeviceModel {
    int getIndex();

    ModelObject getChainObject();

    ItemDescriptor getDescriptor();

    Res getChainResource();

    ItemFactory getFactory();

    PathConnector getConnector();

    CursorControl getCursorControl();
}
