/*
 * Declares accessors that expose one expression holder under many views, from its resource and
 * model object to its parameter holder, channel, component, engine and factory descriptions; none
 * takes arguments.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface ExpressionHolder {
    ItemDescriptor getItemDescriptor();

    Res asResource();

    ParameterHolderType getParameterHolderType();

    ParameterHolderBase getParameterHolder();

    Channel3 getChannelType();

    ChannelModel getChannelModel();

    ComponentType getComponentType();

    Bounded getOwner();

    EngineObjectDescriptor getEngineDescriptor();

    AbstractBase getAbstractBase();

    ModelObject getModelObject();

    ItemFactory getItemFactory();
}
