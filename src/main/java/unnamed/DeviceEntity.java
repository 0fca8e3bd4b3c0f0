/*
 * An abstract device entity on ClipTemplate and Component. Subclasses refresh the modulation
 * display, give input proxies per port connection, and list and find Bounded objects by text. They
 * also give a descriptor and type for each view, each paired with a copy method.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.PortConnection;
import com.drarovan.ramona.core.Res;

public abstract class DeviceEntity extends ClipTemplate implements Component {
    public abstract void refreshModulationDisplay();

    public abstract ModulationProxy getInputProxy(PortConnection portConnection);

    public abstract Object getInputs();

    public abstract Iterable<Bounded> getObjects();

    public abstract Bounded find(String text);

    public abstract ItemDescriptor getDescriptor();

    /**
     * duplicate returns a Res, while each copyAs method returns the copy as one narrower type:
     * entity, component, clip template or callback.
     */
    public abstract com.drarovan.ramona.core.Res duplicate();

    public abstract DeviceEntityType getDeviceEntityType();

    public abstract DeviceEntity copyAsDeviceEntity();

    public abstract ComponentType getComponentType();

    public abstract Component copyAsComponent();

    public abstract PropertiesDefinition getPropertiesDefinition();

    public abstract ClipTemplate copyAsClipTemplate();

    public abstract com.drarovan.ramona.core.Callback copyAsCallback();

    public abstract ItemFactory getItemFactory();

    /** Attaching is the model object's, open to the device contract's callers. */
    @Override
    public void onAttach() {
        super.onAttach();
    }
}
