package com.drarovan.flt.app.testing;

import unnamed.DecimalValueAtom;
import unnamed.TransferFunction;

/**
 * Test wrapper for {@link DecimalValueAtom}.
 */
public class TestDecimalValueAtom extends TestAtom {

    public TestDecimalValueAtom(final DrarovanStudioTest test, final DecimalValueAtom model) {
        super(test, model);
    }

    public void enable() {
        this.perform(() -> ((DecimalValueAtom) this.model).setEnabled(true));
    }

    public double getValue() {
        return this.query(() -> ((DecimalValueAtom) this.model).getValue());
    }

    public void setValue(final double value) {
        this.perform(() -> ((DecimalValueAtom) this.model).setValue(value));
    }

    /**
     * The number of modulation mappings that reach this value.
     */
    public int getMappingCount() {
        return this.query(() -> ((DecimalValueAtom) this.model).getModulationMappings().size());
    }

    public int getModulationMappingCount() {
        return this.query(() -> ((DecimalValueAtom) this.model).getModulationMappings().size());
    }

    public double getModulationAmount(final int index) {
        return this.query(() -> ((DecimalValueAtom) this.model).getModulationMapping(index).getAmount());
    }

    public boolean isModulationMappingEnabled(final int index) {
        return this.query(() -> ((DecimalValueAtom) this.model).getModulationMapping(index).isEnabled());
    }

    public boolean isModulationEnabled(final int index) {
        return this.query(() -> ((DecimalValueAtom) this.model).getModulationMapping(index).isEnabled());
    }

    public TransferFunction getTransferFunction(final int index) {
        return this.query(() -> ((DecimalValueAtom) this.model).getModulationMapping(index).getTransferFunction());
    }

    /**
     * Checks that the value atom is consistent.
     */
    public void verify() {
        this.execute(() -> this.owner.check(this.model).validate());
    }
}
