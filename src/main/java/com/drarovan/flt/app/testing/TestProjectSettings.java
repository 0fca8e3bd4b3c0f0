package com.drarovan.flt.app.testing;

import unnamed.ProjectSettings;

/**
 * Test wrapper for {@link ProjectSettings}.
 */
public class TestProjectSettings extends TestModelObject {

    public TestProjectSettings(final DrarovanStudioTest test, final ProjectSettings model) {
        super(test, model);
    }

    /**
     * The project's time signature, which new clips take.
     */
    public TestTimeSignatureValueAtom getTimeSignature() {
        return new TestTimeSignatureValueAtom(getTest(), (ProjectSettings) this.model);
    }
}
