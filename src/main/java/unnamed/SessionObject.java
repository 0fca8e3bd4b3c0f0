/*
 * Declares accessors for an item descriptor, item factory, master source and toggle target, and
 * methods returning the object as other model types.
 */
package unnamed;

public interface SessionObject {
    ItemDescriptor getItemDescriptor();

    com.drarovan.ramona.core.Res copyAsRes();

    TransportToggleActionTarget getTransportToggleActionTarget();

    ModelElement copyAsModelElement();

    Element copyAsElement();

    MasterSource getMasterSource();

    BaseRecord copyAsBaseRecord();

    com.drarovan.ramona.core.ModelObject copyAsModelObject();

    ItemFactory getItemFactory();
}
