package com.drarovan.flt.app.testing;

import unnamed.DecimalValueAtom;
import unnamed.TempoAtom;
import unnamed.TransferFunction;
import unnamed.ValueAtom;

/**
 * Test wrapper for {@link DecimalValueAtom}, or for a decimal parameter of a device (a
 * {@link ValueAtom}, which holds the modulation mappings that reach it).
 */
public class TestDecimalValueAtom extends TestAtom {

    public TestDecimalValueAtom(final DrarovanStudioTest test, final DecimalValueAtom model) {
        super(test, model);
    }

    /**
     * Wraps a decimal parameter of a device: the value atom that modulation mappings reach.
     */
    public TestDecimalValueAtom(final DrarovanStudioTest test, final ValueAtom model) {
        super(test, model);
    }

    /**
     * Wraps the project's tempo, a decimal value in beats per minute.
     */
    public TestDecimalValueAtom(final DrarovanStudioTest test, final TempoAtom model) {
        super(test, model);
    }

    public void enable() {
        this.perform(() -> ((DecimalValueAtom) this.model).setEnabled(true));
    }

    public double getValue() {
        return this.query(() -> this.model instanceof ValueAtom ? ((ValueAtom) this.model).getValue()
                : this.model instanceof TempoAtom ? ((TempoAtom) this.model).getValue() : ((DecimalValueAtom) this.model).getValue());
    }

    public void setValue(final double value) {
        this.perform(() -> {
            if (this.model instanceof TempoAtom) {
                ((TempoAtom) this.model).setValue(value);
            } else {
                ((DecimalValueAtom) this.model).setValue(value);
            }
        });
    }

    /**
     * The number of modulation mappings that reach this value.
     */
    public int getMappingCount() {
        return this.query(() -> ((ValueAtom) this.model).getModulationMappings().size());
    }

    public int getModulationMappingCount() {
        return this.query(() -> ((ValueAtom) this.model).getModulationMappings().size());
    }

    public double getModulationAmount(final int index) {
        return this.query(() -> ((ValueAtom) this.model).getModulationMappings().get(index).getAmount());
    }

    public boolean isModulationMappingEnabled(final int index) {
        return this.query(() -> ((ValueAtom) this.model).getModulationMappings().get(index).isEnabled());
    }

    public boolean isModulationEnabled(final int index) {
        return this.query(() -> ((ValueAtom) this.model).getModulationMappings().get(index).isEnabled());
    }

    public TransferFunction getTransferFunction(final int index) {
        return this.query(() -> ((ValueAtom) this.model).getModulationMappings().get(index).getTransferFunction());
    }

    /**
     * Checks that the value atom is consistent.
     */
    public void verify() {
        this.execute(() -> this.owner.check(this.model).validate());
    }
}
