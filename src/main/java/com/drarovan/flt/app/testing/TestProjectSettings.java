package com.drarovan.flt.app.testing;

import unnamed.Project2;

/**
 * Test wrapper for the settings of a project: the project itself, as a scene's getProjectSettings
 * gives it (its transport holds the tempo and the time signature).
 */
public class TestProjectSettings extends TestModelObject {

    public TestProjectSettings(final DrarovanStudioTest test, final Project2 model) {
        super(test, model);
    }

    /**
     * The project's time signature, which new clips take: the transport's.
     */
    public TestTimeSignatureValueAtom getTimeSignature() {
        return (TestTimeSignatureValueAtom) this.getWrapper(() -> ((Project2) this.model).getTransport().getTimeSignature(),
            TestTimeSignatureValueAtom.class);
    }
}
