/*
 * Pairs a descriptor getter with a typed copy for each level an object is seen as: resource, value
 * atom device and device node, transport link and state source, base item, item access, widget
 * spec and target, item link and model object, plus the item factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface SiblingMarker {

    ItemDescriptor getResDescriptor();

    Res copyRes();

    ValueAtomDevice getValueAtomDevice();

    DeviceNode copyDeviceNode();

    TransportLink getTransportLink();

    StateSource copyStateSource();

    BaseItemType getBaseItemType();

    BaseItem copyBaseItem();

    CellWidgetBase getCellWidgetBase();

    ItemAccess copyItemAccess();

    WidgetSpec getWidgetSpec();

    Target copyTarget();

    AbstractSpec getAbstractSpec();

    ItemLink copyItemLink();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();
}
