package com.drarovan.flt.app.testing;

import java.util.ArrayList;

import com.drarovan.flt.document.core.master.device.DeviceConnection;
import com.drarovan.flt.document.core.master.device.ModulationMappingDevice;
import com.drarovan.ramona.core.ModelQueries;

import unnamed.ModulationSource;
import unnamed.TransferFunction;
import unnamed.ValueAtom;

/**
 * Test wrapper for {@link ModulationSource}.
 */
public class TestModulationSourceAtom extends TestAtom {

    public TestModulationSourceAtom(final DrarovanStudioTest test, final ModulationSource model) {
        super(test, model);
    }

    /**
     * Maps this source onto the value with the amount, enabled or not, through the transfer
     * function; the aux source, when there is one, scales the mapping.
     */
    public void addMapping(final TestDecimalValueAtom target, final double amount, final boolean enabled,
                           final TransferFunction transferFunction, final TestModulationSourceAtom auxSource) {
        this.perform(() -> ((DeviceConnection) this.model).addMapping((ValueAtom) target.getModel(), amount, enabled,
                transferFunction, auxSource == null ? null : (DeviceConnection) auxSource.getModel()));
    }

    public void mapTo(final TestDecimalValueAtom target, final double amount, final boolean enabled,
                      final TransferFunction transferFunction, final TestModulationSourceAtom auxSource) {
        addMapping(target, amount, enabled, transferFunction, auxSource);
    }

    public void addModulation(final TestDecimalValueAtom target, final double amount, final boolean enabled,
                              final TransferFunction transferFunction, final TestModulationSourceAtom auxSource) {
        addMapping(target, amount, enabled, transferFunction, auxSource);
    }

    /**
     * Maps this source onto the value with the amount: enabled, linear, without an aux source.
     */
    public void addModulation(final TestDecimalValueAtom target, final double amount) {
        addMapping(target, amount, true, TransferFunction.LINEAR, null);
    }

    /**
     * Removes every mapping this source drives, each losing its connection.
     */
    public void clearMappings() {
        this.perform(() -> {
            final DeviceConnection source = (DeviceConnection) this.model;
            for (final ModulationMappingDevice mapping : new ArrayList<>(source.getMappings())) {
                source.removeMapping(mapping, true);
            }
        });
    }

    public void clear() {
        clearMappings();
    }

    /**
     * The number of mappings this source drives: the mappings below it in the model tree.
     */
    public int getMappingCount() {
        return this.query(() -> (int) ModelQueries.descendantsOfType((DeviceConnection) this.model,
                ModulationMappingDevice.class, null).count());
    }

    /**
     * The number of mappings in which this source is the aux source.
     */
    public int getAuxMappingCount() {
        return this.query(() -> ((DeviceConnection) this.model).getMappings().size());
    }

    /**
     * The number of modulations this source drives, as getMappingCount.
     */
    public int getModulationCount() {
        return getMappingCount();
    }

    /**
     * The number of mappings that this source scales as aux source, as getAuxMappingCount.
     */
    public int getAuxCount() {
        return getAuxMappingCount();
    }
}
