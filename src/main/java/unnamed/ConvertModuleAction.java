/*
 * Converts one module device into another module type through the hooks of DeviceConverter. A
 * preset is built from the source, retagged with the target's id, name and category, applied to
 * the target and later loaded again by storePreset. convertParameters moves track, lane, grid
 * contents and modulation connections from the source onto the target and then joins the target
 * into the grid routing. The static getOutputParameterName maps output parameter names when input
 * modules turn into a note input module.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.ModuleDevice;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.ramona.core.ObjectQueries;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class ConvertModuleAction extends DeviceConverter {

    public ConvertModuleAction() {
        super("Convert Module");
    }

    @Override
    protected void mapSubDevices() {
        // Only parameters that match between source and target are mapped; no sub-devices are
        // mapped here.
        mapMatchingParameters();

    }

    /**
     * The source device builds the preset for the binding, so it carries the source's values; only
     * id, name and category are replaced with the target's so that it loads as a preset of the
     * target device.
     */
    protected ModulePreset createConvertedPreset(final DeviceBinding target) {
        final ModulePreset res =
            getSourceDevice().createPreset(target);
        res.setDeviceId(getTargetDevice().getDescriptor().getId());
        res.setName(getTargetDevice().getPresetName());
        res.setCategoryId(getTargetDevice().<DeviceModel>getState().getCategoryId());
        return res;
    }

    protected void applyConvertedPreset(
        final ModulePreset convertedPreset) {

        // setDefaultParameters runs after applyPreset in the same try, so its values are set last,
        // and it is skipped when applying the preset fails.
        try {
            getTargetDevice().applyPreset(convertedPreset, createLoadOptions());
            setDefaultParameters((ModuleDevice) getTargetDevice(), ((ModuleDevice) getSourceDevice()).getDescriptor().getId());
        } catch (final SerializationException | IOException e1) {
            AssertUtil.LOG.error("Error assigning converted module preset", e1);
        }
        // The source id is copied even if applying the preset failed, since this step sits outside
        // the try.
        getTargetDevice().<DeviceModel>getState()
            .setSourceId(getSourceDevice().<DeviceModel>getState().getSourceId());
    }

    private LoadOptions createLoadOptions() {
        return new LoadOptions(getTargetDevice(), "", false);
    }

    /**
     * Unlike applyConvertedPreset this only loads the preset with the same load options; both
     * failure types are logged and not rethrown.
     */
    protected void storePreset(final ModulePreset convertedPreset) {
        try {
            getTargetDevice().loadPreset(convertedPreset, createLoadOptions());
        } catch (final IOException e) {
            AssertUtil.LOG.error("Error assigning converted module preset", e);
        } catch (final SerializationException e) {
            AssertUtil.LOG.error("Error assigning converted module preset", e);
        }

    }

    @Override
    protected void convertParameters() {
        final ModuleDevice source = (ModuleDevice) getSourceDevice();
        final ModuleGridDevice grid = source.getGrid();
        final ModuleDevice target = (ModuleDevice) getTargetDevice();
        target.setTrackId(source.getTrackId());
        target.setLane(source.getLane());

        // Order matters: the target is bound using a routing made from the source, the grid
        // contents are copied, modulation connections are moved, and only then is the target
        // connected into the grid routing.
        grid.bindHolder(getTargetDevice(),
            grid.createRouting(source));

        grid.copyFrom(source, target, true);

        convertModulationRoutes();
        grid.getModules().getRouting().connect(target);
    }

    /**
     * Sampler targets get RETRIGGER switched on; note input targets get ENABLE_EXPRESSIONS
     * switched on only when converted from a pressure, timbre, gain or pan input module.
     */
    private void setDefaultParameters(final ModuleDevice target, final UUID sourceId) {
        final UUID targetId = target.getDescriptor().getId();
        if (targetId.equals(CoreDeviceRegistry.samplerModule)) {
            setBoolParameter("RETRIGGER", true);
        }

        if (targetId.equals(CoreDeviceRegistry.noteInModule)) {
            if (sourceId.equals(CoreDeviceRegistry.pressureInModule)
                || sourceId.equals(CoreDeviceRegistry.timbreInModule)
                || sourceId.equals(CoreDeviceRegistry.gainInModule)
                || sourceId.equals(CoreDeviceRegistry.panInModule)) {
                setBoolParameter("ENABLE_EXPRESSIONS", true);
            }

        }
    }

    /**
     * Returns a fixed output name when converting into a note input module from one of six input
     * modules, e.g. a gate input gives "GATE_OUT"; every other pair, including a pressure input,
     * returns nameId unchanged.
     */
    public static String getOutputParameterName(final UUID oldId,
        final UUID newId, final String nameId) {
        if (newId.equals(CoreDeviceRegistry.noteInModule)) {
            if (oldId.equals(CoreDeviceRegistry.gateInModule)) {
                return "GATE_OUT";
            } else if (oldId.equals(CoreDeviceRegistry.velocityInModule)) {
                return "VELOCITY_OUT";
            } else if (oldId.equals(CoreDeviceRegistry.pitchInModule)) {
                return "PITCH_OUT";
            } else if (oldId.equals(CoreDeviceRegistry.timbreInModule)) {
                return "TIMBRE_OUT";
            } else if (oldId.equals(CoreDeviceRegistry.gainInModule)) {
                return "GAIN_OUT";
            } else if (oldId.equals(CoreDeviceRegistry.panInModule)) {
                return "PAN_OUT";
            }
        }
        return nameId;
    }


    @Override
    protected void beforeConvert() {
        super.beforeConvert();
        // The source grid's cached state is refreshed after the base class's own preparation and
        // before conversion starts.
        getSourceDevice().getGrid().refreshCachedState();
    }

    private void convertModulationRoutes() {
        ObjectQueries
            .findAll(getSourceDevice(),
                DeviceConnection.class, null)
            .forEach(this::migrateContainer);
    }

    @Override
    protected MappingItem createHandler(final ModulationMappingDevice mapping, final ScopedTypeFilterCopier context) {
        return null;
    }

    private void migrateContainer(final DeviceConnection cable) {
        assert AssertUtil.check(cable != null);
        assert AssertUtil.check(cable.accepts(getSourceDevice()));

        // Only connections that getMapped maps to a DeviceConnection are migrated; anything else
        // is left alone.
        final Object mapped = getMapped(cable);
        if (mapped instanceof DeviceConnection) {

            final DeviceConnection cont = (DeviceConnection) mapped;

            // Routes are recreated on the mapped connection with the same source, amount,
            // propagation, index and spec, while links below are moved with attachToTarget; in
            // both loops entries whose source is owned by the source device are left out. Each
            // loop walks a copy, so it stays valid even if the cable's lists change meanwhile.
            for (final ModulationMappingDevice route : new ArrayList<>(cable
                .getRoutes())) {
                if (!route.getSource().isOwnedBy(getSourceDevice())) {
                    cont.addRoute(route.getSource(), route.getAmount(),
                        route.isPropagating(), route.getIndex(), route.getSpec());
                }
            }

            for (final ModulationMappingDevice link : new ArrayList<>(cable
                .getLinks())) {
                if (!link.getSource().isOwnedBy(getSourceDevice())) {
                    link.attachToTarget(cont);
                }
            }
        }
    }

    /**
     * These three hooks route the generic target through the module preset methods; each casts to
     * ModulePreset, which matches what createTarget returns.
     */
    @Override
    protected void finishTarget(final ParameterTarget3 target) {
        storePreset((ModulePreset) target);
    }

    @Override protected void applyTarget(final ParameterTarget3 target) {
        applyConvertedPreset((ModulePreset) target);
    }

    @Override protected ParameterTarget3 createTarget(
        final DeviceBinding binding) {
        return createConvertedPreset(binding);
    }

}
