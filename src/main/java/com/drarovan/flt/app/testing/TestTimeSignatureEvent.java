/*
 * Reads the numerator, denominator and time of one time signature change, each value through a
 * query on the wrapped event; it has no setters.
 */
package com.drarovan.flt.app.testing;

import unnamed.TimeSignatureEvent;

/**
 * Test wrapper for {@link TimeSignatureEvent}.
 */
public class TestTimeSignatureEvent extends TestModelObject {

    public TestTimeSignatureEvent(final DrarovanStudioTest test, final TimeSignatureEvent model) {
        super(test, model);
    }

    public int getNumerator() {
        return this.query(() -> ((TimeSignatureEvent) this.model).getNumerator());
    }

    public int getDenominator() {
        return this.query(() -> ((TimeSignatureEvent) this.model).getDenominator());
    }

    /**
     * Returns the time as the event stores it, with no unit conversion here.
     */
    public double getTime() {
        return this.query(() -> ((TimeSignatureEvent) this.model).getTime());
    }
}
