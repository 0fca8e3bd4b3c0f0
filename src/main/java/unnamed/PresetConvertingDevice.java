/*
 * Converts one sample device into another by turning the source's state into a preset and loading
 * that preset into a target device. The work is split across the hooks overridden here.
 * createTarget builds the preset from the source and configures it with the target's preset format
 * and definition id. convertParameters inserts the target right after the source in the source's
 * chain. finishTarget loads the preset into the target and logs any failure. onMapped moves
 * modulators and modulation routes across. createHandler decides which modulation mappings are
 * copied and how their paths are rewritten.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.flt.document.core.master.device.SampleDevice;

import java.io.IOException;
import java.util.UUID;

public abstract class PresetConvertingDevice
        extends DeviceConverter
{
    /**
     * Set at construction and returned by convertModulators and convertModulationRoutes
     * respectively.
     */
    private final DeviceId sourceDeviceId;
    private final DeviceId targetDeviceId;

    protected PresetConvertingDevice(String name, DeviceId sourceDeviceId, DeviceId targetDeviceId)
    {
        super(name);
        this.sourceDeviceId = sourceDeviceId;
        this.targetDeviceId = targetDeviceId;
    }

    public DeviceId convertModulators()
    {
        return this.sourceDeviceId;
    }

    public DeviceId convertModulationRoutes()
    {
        return this.targetDeviceId;
    }

    protected PresetConvertingDevice(String name, UUID sourceId, UUID targetId)
    {
        // The UUID form uses 0 as the second DeviceId component for both devices.
        this(name, new DeviceId(sourceId, 0), new DeviceId(targetId, 0));
    }

    protected AbstractPreset buildPreset(DeviceBinding binding)
    {
        // The casts require both the source and the target to be SampleDevice instances.
        AbstractPreset preset = ((SampleDevice) getSourceDevice()).createPreset(binding);
        // Configured twice, first with the target's preset format and then with its definition id.
        preset.configure(((SampleDevice) getTargetDevice()).getPresetFormat());
        preset.configure(((SampleDevice) getTargetDevice()).getDefinition().getId());
        return preset;
    }

    protected void applyPreset(AbstractPreset preset)
    {
        ((SampleDevice) getTargetDevice()).applyPreset(preset);
    }

    protected void storePreset(AbstractPreset preset)
    {
        LoadOptions loadOptions = new LoadOptions(getTargetDevice(), preset.getOrigin(), false);
        try
        {
            if (false) {
                throw (IOException) null;
            }
            ((SampleDevice) getTargetDevice()).loadPreset(preset, loadOptions);
        }
        catch (IOException e)
        {
            // Failures are only logged, and the method returns normally without the preset loaded.
            AssertUtil.LOG.error("Error assigning converted device preset", e);
        }
        catch (SerializationException e)
        {
            AssertUtil.LOG.error("Error assigning converted device preset", e);
        }
    }

    @Override
    protected void convertParameters()
    {
        SampleDevice sourceDevice = (SampleDevice) getSourceDevice();
        DeviceChain chain = sourceDevice.getChain();
        // Index plus one places the target directly after the source.
        chain.insertDevice((Device2) getTargetDevice(), chain.indexOf((DeviceChainEntry) sourceDevice) + 1, false, null);
    }

    @Override
    protected void onMapped()
    {
        // The base mapping runs before modulators and routes are moved.
        super.onMapped();
        transferModulators(((SampleDevice) getSourceDevice()).getModulators(), ((SampleDevice) getTargetDevice()).getModulators());
        transferModulationRoutes(((SampleDevice) getSourceDevice()).getModulationRoutes(), ((SampleDevice) getTargetDevice()).getModulationRoutes(), null);
    }

    @Override
    protected MappingItem createHandler(ModulationMappingDevice mapping, ScopedTypeFilterCopier context)
    {
        // Mappings owned by other devices are copied unchanged.
        if (mapping.getOwner().getDevice() != getSourceDevice()) {
            return mapping.createMappingItem(context);
        }
        // So are mappings whose target lies outside the source's definition.
        if (!mapping.getTarget().belongsTo(((SampleDevice) getSourceDevice()).getDefinition())) {
            return mapping.createMappingItem(context);
        }
        ModulatableValueAtom atom = mapping.getTarget().getAtom();
        if (atom == null) {
            // Returning null drops the mapping when its target has no atom, or no parameter path
            // is found for that atom.
            return null;
        }
        IdentifiedObject parameterPath = findParameterPath(atom);
        if (parameterPath == null) {
            return null;
        }
        MappingItem mappingItem = mapping.createMappingItem(context);
        // The copied mapping's contents path is rewritten against the parameter path that was
        // found.
        mappingItem.setContentsPath(remapContentsPath(mappingItem.getContentsPath(), parameterPath));

        return mappingItem;
    }

    @Override
    protected void finishTarget(ParameterTarget3 target)
    {
        // Targets here come from createTarget, which returns the preset from buildPreset, so the
        // cast holds for them.
        storePreset((AbstractPreset) target);
    }

    @Override
    protected void applyTarget(ParameterTarget3 target)
    {
        applyPreset((AbstractPreset) target);
    }

    @Override
    protected ParameterTarget3 createTarget(DeviceBinding binding)
    {
        return buildPreset(binding);
    }
}
