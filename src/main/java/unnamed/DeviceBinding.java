/*
 * Wraps a MappedDevice and a boolean flag, and turns setting objects (values, positions,
 * selections, toggles) into named target objects by pairing each setting's name with its current
 * value. Each public final convert method reads the value from the setting and hands it to a
 * protected overload. A subclass can therefore override the overload to change the value while the
 * read step stays fixed. The resolve and link methods pass this binding itself to a resolver, a
 * mapping device or the SlotRef factory, in visitor style.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Attachable;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.flt.document.core.master.device.MappedDevice;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;

public class DeviceBinding {
    
    private final MappedDevice target;
    private final boolean flag;

    public DeviceBinding(MappedDevice target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    /**
     * A binding built this way reports false from hasFlag.
     */
    public DeviceBinding(MappedDevice target) {
        this(target, false);
    }

    public MappedDevice getDevice() {
        return target;
    }

    public boolean hasFlag() {
        return flag;
    }
    
    public final NamedValue convertValue(ValueSetting value) {
        return convertValue(value, value.getValue());
    }

    protected NamedValue convertValue(ValueSetting value, double newValue) {
        return NamedValue.create(value.getName(), newValue);
    }
    
    public final PositionTarget convertPosition(PositionSetting position) {
        return convertPosition(position, position.getIndex());
    }
    
    protected PositionTarget convertPosition(PositionSetting position, int index) {
        return PositionTarget.create(position.getName(), index);
    }
    
    public final TrackModelCopy convertSelection(SelectionSetting selectable) {
        SelectionRef selectionRef = selectable.getSelection();
        // A null selection falls back to the mixer's default index, so the overload always
        // receives an index; in that case getMixer must not return null.
        int index = selectionRef != null 
                ? selectionRef.getIndex() 
                : selectable.getMixer().getDefaultIndex();
        return convertSelection(selectable, index);
    }

    protected TrackModelCopy convertSelection(SelectionSetting selectable, int newIndex) {
        return TrackModelCopy.create(selectable.getName(), newIndex);
    }
    
    public final BoolTarget convertToggle(ToggleSetting toggle) {
        return convertToggle(toggle, toggle.isEnabled());
    }

    protected BoolTarget convertToggle(ToggleSetting toggle, boolean newValue) {
        return BoolTarget.create(toggle.getName(), newValue);
    }
    
    /**
     * Delegates resolving to the given resolver, whose node must be a
     * {@link DeviceNode}, in the manner of the visitor pattern.
     * 
     * @param resolver The resolver that handles the resolve request.
     */
    public AbstractPreset resolveTarget(TargetResolver resolver) {
        // The check runs only when Java assertions are enabled; otherwise any resolver is
        // accepted.
        assert AssertUtil.check(resolver.getNode() instanceof DeviceNode);
        return resolver.createPreset(this);
    }

    public MappingItem resolveEndpoint(ModulationMappingDevice mappingDevice) {
        return mappingDevice.createView(this);
    }

    /**
     * The attachable, the second device and this binding all go to SlotRef.create.
     */
    public SlotRef createLink(Attachable attachable, MappedDevice device2) {
        return SlotRef.create(attachable, device2, this);
    }
    
}
