package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface DeviceList {
    List getChildren();

    PropertiesView getPropertiesView();

    Res getResourceAt(int n);

    Res createDefaultResource();

    ChannelState getStateAt(int n);

    ChannelProperties getChannelProperties();

    ChannelData createDefaultChannelData();

    ModelObject getObjectAt(int n);

    PropertiesDefinition getPropertiesDefinition();

    ClipTemplate createDefaultTemplate();

    ModelObject createDefaultObject();

    ItemFactory getItemFactory();
}
