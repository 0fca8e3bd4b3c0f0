package com.drarovan.flt.app.testing;

import unnamed.ProjectSettings;

/**
 * Test wrapper for the time signature value of the project settings, written as
 * "numerator/denominator".
 */
public class TestTimeSignatureValueAtom extends TestComponent {

    public TestTimeSignatureValueAtom(final DrarovanStudioTest test, final ProjectSettings model) {
        super(test, model);
    }

    public String getValue() {
        return this.query(() -> ((ProjectSettings) this.model).numerator + "/" + ((ProjectSettings) this.model).denominator);
    }

    /**
     * Sets the signature from its text, as "3/4".
     */
    public void setValue(final String value) {
        final int slash = value.indexOf('/');
        final int numerator = Integer.parseInt(value.substring(0, slash).trim());
        final int denominator = Integer.parseInt(value.substring(slash + 1).trim());
        this.perform(() -> {
            ((ProjectSettings) this.model).numerator = numerator;
            ((ProjectSettings) this.model).denominator = denominator;
        });
    }
}
