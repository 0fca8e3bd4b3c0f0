package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.flt.document.core.master.device.SampleDevice;

import java.io.IOException;
import java.util.UUID;

/**
 * Converts a source device into a target device by taking a preset from the source, inserting the
 * target right after it and moving modulators and routes across.
 */
public abstract class PresetConvertingDevice
        extends DeviceConverter
{
    private final DeviceId sourceDevice2;
    private final DeviceId targetDevice2;

    protected PresetConvertingDevice(String paramString, DeviceId paramDeviceId1, DeviceId paramDeviceId2)
    {
        super(paramString);
        this.sourceDevice2 = paramDeviceId1;
        this.targetDevice2 = paramDeviceId2;
    }

    /**
     * The name does not match what it returns: this gives back the source device id.
     */
    public DeviceId convertModulators()
    {
        return this.sourceDevice2;
    }

    /**
     * The name does not match what it returns: this gives back the target device id.
     */
    public DeviceId convertModulationRoutes()
    {
        return this.targetDevice2;
    }

    protected PresetConvertingDevice(String paramString, UUID paramUUID1, UUID paramUUID2)
    {
        // Both ids are built from the UUIDs with a second component of 0.
        this(paramString, new DeviceId(paramUUID1, 0), new DeviceId(paramUUID2, 0));
    }

    protected AbstractPreset buildPreset(DeviceBinding paramDeviceBinding)
    {
        // The preset is created from the source, then retargeted to the target's preset format and
        // definition id; the format is configured before the id.
        AbstractPreset localDevicePreset = ((SampleDevice) getSourceDevice()).createPreset(paramDeviceBinding);
        localDevicePreset.configure(((SampleDevice) getTargetDevice()).getPresetFormat());
        localDevicePreset.configure(((SampleDevice) getTargetDevice()).getDefinition().getId());
        return localDevicePreset;
    }

    protected void applyPreset(AbstractPreset paramDevicePreset)
    {
        ((SampleDevice) getTargetDevice()).applyPreset(paramDevicePreset);
    }

    protected void storePreset(AbstractPreset paramDevicePreset)
    {
        // The final false is passed as a load option; the preset's own origin is kept.
        LoadOptions localLoadOptions = new LoadOptions(getTargetDevice(), paramDevicePreset.getOrigin(), false);
        try
        {
            if (false) {
                throw (IOException) null;
            }
            ((SampleDevice) getTargetDevice()).loadPreset(paramDevicePreset, localLoadOptions);
        }
        catch (IOException localIOException)
        {
            // Load failures are only logged, so the conversion carries on with the target's
            // current parameters.
            AssertUtil.LOG.error("Error assigning converted device preset", localIOException);
        }
        catch (SerializationException localSerializationException)
        {
            AssertUtil.LOG.error("Error assigning converted device preset", localSerializationException);
        }
    }

    @Override
    protected void convertParameters()
    {
        SampleDevice localSampleDevice = (SampleDevice) getSourceDevice();
        DeviceChain localDeviceChain = localSampleDevice.getChain();
        // Inserting at source index + 1 places the target directly after the source in the same
        // chain.
        localDeviceChain.insertDevice((Device2) getTargetDevice(), localDeviceChain.indexOf((DeviceChainEntry) localSampleDevice) + 1, false, null);
    }

    @Override
    protected void onMapped()
    {
        // Modulators are moved before routes, so routes can refer to modulators that are already
        // on the target.
        super.onMapped();
        transferModulators(((SampleDevice) getSourceDevice()).getModulators(), ((SampleDevice) getTargetDevice()).getModulators());
        transferModulationRoutes(((SampleDevice) getSourceDevice()).getModulationRoutes(), ((SampleDevice) getTargetDevice()).getModulationRoutes(), null);
    }

    @Override
    protected MappingItem createHandler(ModulationMappingDevice paramModulationMappingDevice, ScopedTypeFilterCopier paramMappingContext)
    {
        // Mappings owned by other devices, or aimed at parameters outside the source definition,
        // are copied unchanged.
        if (paramModulationMappingDevice.getOwner().getDevice() != getSourceDevice()) {
            return paramModulationMappingDevice.createMappingItem(paramMappingContext);
        }
        if (!paramModulationMappingDevice.getTarget().belongsTo(((SampleDevice) getSourceDevice()).getDefinition())) {
            return paramModulationMappingDevice.createMappingItem(paramMappingContext);
        }
        ModulatableValueAtom localModulatableValueAtom = paramModulationMappingDevice.getTarget().getAtom();
        if (localModulatableValueAtom == null) {
            // Returning null drops a mapping whose atom is missing or has no parameter path on the
            // target.
            return null;
        }
        IdentifiedObject localParameterPath = findParameterPath(localModulatableValueAtom);
        if (localParameterPath == null) {
            return null;
        }
        MappingItem localMappingItem = paramModulationMappingDevice.createMappingItem(paramMappingContext);
        // Rewrites the contents path so the mapping points at the matching parameter on the
        // target.
        localMappingItem.setContentsPath(remapContentsPath(localMappingItem.getContentsPath(), localParameterPath));

        return localMappingItem;
    }

    @Override
    protected void finishTarget(ParameterTarget3 paramParameterTarget3)
    {
        storePreset((AbstractPreset) paramParameterTarget3);
    }

    @Override
    protected void applyTarget(ParameterTarget3 paramParameterTarget3)
    {
        applyPreset((AbstractPreset) paramParameterTarget3);
    }

    @Override
    protected ParameterTarget3 createTarget(DeviceBinding paramDeviceBinding)
    {
        return buildPreset(paramDeviceBinding);
    }
}
