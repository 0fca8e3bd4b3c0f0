/*
 * Lane properties contract that pairs descriptor getters with no-argument copy methods, each typed
 * at another level of the object, from resource and controller down to model object, plus the item
 * factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface CopyableLaneProperties {

    ItemDescriptor getDescriptor();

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
