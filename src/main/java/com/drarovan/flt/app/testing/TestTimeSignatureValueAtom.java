package com.drarovan.flt.app.testing;

import unnamed.TimeSignatureParameter2;
import unnamed.TimeSignatures;

/**
 * Test wrapper for a time signature parameter, its value written as "numerator/denominator".
 */
public class TestTimeSignatureValueAtom extends TestComponent {

    public TestTimeSignatureValueAtom(final DrarovanStudioTest test, final TimeSignatureParameter2 model) {
        super(test, model);
    }

    public String getValue() {
        return this.query(((TimeSignatureParameter2) this.model)::getDisplayName);
    }

    /**
     * Sets the signature from its text, as "3/4"; text that is no signature changes nothing.
     */
    public void setValue(final String value) {
        this.perform(() -> TimeSignatures.parse(value,
            (index, numerator, firstGroup, denominator, groupCount, tickRate, bars, beats) -> ((TimeSignatureParameter2) this.model).setSignature(index)));
    }
}
