package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface CopyableLaneProperties {
    AbstractDescriptor getDescriptor();

    Res copyResource();

    LanePropertiesType getLanePropertiesType();

    BaseController2 copyController();

    NoteLaneProperties getNoteLaneProperties();

    LanePropertiesObject copyLanePropertiesObject();

    PropertiesDefinition getPropertiesDefinition();

    ResourceHandle copyResourceHandle();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();
}
