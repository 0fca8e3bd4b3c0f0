/*
 * Declares what a resource model object answers with: its item descriptor, resource type,
 * control-mapping and mapping types, and item factory. It also declares copies of itself as a Res,
 * an AbstractResource, a ControlMappingResource, a MappingResource and a Node, all left to
 * subclasses.
 */
package unnamed;

import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Res;

public abstract class AbstractResource extends com.drarovan.ramona.core.ModelObject {
    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyAsRes();

    public abstract AbstractResourceType getResourceType();

    public abstract AbstractResource copyAsResource();

    public abstract ControlMappingResourceType getControlMappingType();

    public abstract ControlMappingResource copyAsControlMapping();

    public abstract MappingResourceType getMappingType();

    public abstract MappingResource copyAsMapping();

    public abstract Node copyAsNode();

    public abstract ItemFactory getItemFactory();
}
