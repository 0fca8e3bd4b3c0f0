package com.drarovan.flt.app.testing;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;

import unnamed.PresetFile;

/**
 * Test wrapper for {@link AbstractDevice}.
 */
public class TestNativeDevice extends TestDevice {

    public TestNativeDevice(final DrarovanStudioTest test, final AbstractDevice model) {
        super(test, model);
    }

    /**
     * Saves the device's stored values to a new preset file in the test output folder and returns
     * the preset; null when it could not be written.
     */
    public TestPreset saveAsPreset() {
        final File file = this.query(() -> {
            try {
                final File dir = this.getTest().getTestOutputDirectory();
                dir.mkdirs();
                final File presetFile = File.createTempFile("preset", "." + PresetFile.getInstance().getExtensions()[0], dir);
                ((ModelObject) this.model).save(presetFile, SerialOptions.defaults(), null);
                return presetFile;
            } catch (final IOException e) {
                this.reportException("Could not save the device as a preset", e);
                return null;
            }
        });
        return file == null ? null : new TestPreset(this.getTest(), file);
    }

    /**
     * Reads the values that saveAsPreset wrote back into the device.
     */
    public void loadPreset(final TestPreset preset) {
        this.perform(() -> {
            ModelObject.enterReadMode();
            try {
                ((ModelObject) this.model).readSaved(preset.getFile(), SerialOptions.defaults());
            } catch (final IOException e) {
                this.reportException("Could not load the preset " + preset.getFile(), e);
            } finally {
                ModelObject.leaveReadMode();
            }
        });
    }

    public TestModulatorGrid getModulatorGrid() {
        return (TestModulatorGrid) this.getWrapper(() -> ((AbstractDevice) this.model).getModulatorGrid(), TestModulatorGrid.class);
    }

    public TestModuleGrid getModuleGrid() {
        return (TestModuleGrid) this.getWrapper(() -> ((AbstractDevice) this.model).getModuleGrid(), TestModuleGrid.class);
    }

    /**
     * The slots of the device that hold nested chains, in their order.
     */
    public List<TestNestedDeviceChainSlot> getNestedChainSlots() {
        final List<?> models = this.query(() -> new ArrayList<>((List<?>) ((AbstractDevice) this.model).getNestedChainSlots()));
        final List<TestNestedDeviceChainSlot> result = new ArrayList<>(models.size());
        for (final Object model : models) {
            result.add((TestNestedDeviceChainSlot) this.wrapIn(model, TestNestedDeviceChainSlot.class));
        }
        return result;
    }

    /**
     * The slots of the device, as getNestedChainSlots.
     */
    public List<TestNestedDeviceChainSlot> getSlots() {
        return getNestedChainSlots();
    }

    /**
     * The parameter at the component path, in a wrapper of the given class.
     */
    public TestComponent getParameter(final String path, final Class wrapperType) {
        return findComponentByPath(path, wrapperType);
    }

    /**
     * The nested chain at the component path, as "CONTENTS/POST_FX".
     */
    public TestNestedDeviceChain getNested(final String path) {
        return (TestNestedDeviceChain) this.getWrapper(() -> ((AbstractDevice) this.model).findByPresetIdentifierPath(path), TestNestedDeviceChain.class);
    }

    /**
     * The device's own nested chain.
     */
    public TestNestedDeviceChain getNested() {
        return (TestNestedDeviceChain) this.getWrapper(() -> ((AbstractDevice) this.model).getNestedChain(), TestNestedDeviceChain.class);
    }

    public TestDrumPads getDrumPads() {
        return (TestDrumPads) this.getWrapper(() -> ((AbstractDevice) this.model).getDrumPads(), TestDrumPads.class);
    }

    public TestParallelEffectChainContainer getFxChannels() {
        return (TestParallelEffectChainContainer) this.getWrapper(() -> ((AbstractDevice) this.model).getFxChannels(), TestParallelEffectChainContainer.class);
    }

    public TestPolyphonicNoteVoiceAtom getPolyphonicNoteVoiceAtom() {
        return (TestPolyphonicNoteVoiceAtom) this.getWrapper(() -> ((AbstractDevice) this.model).getPolyphonicNoteVoiceAtom(), TestPolyphonicNoteVoiceAtom.class);
    }

    /**
     * The type names of the device's components that are deprecated.
     */
    public List<String> getDeprecatedComponentTypes() {
        return this.query(() -> ((AbstractDevice) this.model).getDeprecatedComponentTypes());
    }

    /**
     * The modules of the device: its module grid, which inserts modules by grid cell.
     */
    public TestModuleGrid getModules() {
        return getModuleGrid();
    }
}
