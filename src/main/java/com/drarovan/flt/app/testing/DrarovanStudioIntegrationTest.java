package com.drarovan.flt.app.testing;

/**
 * A test that needs the whole application (projects, the engine, devices): it runs only where the
 * application is the studio's own test application (see TestEnvironmentSetup.runIfApplicable).
 */
public abstract class DrarovanStudioIntegrationTest extends DrarovanStudioTest {
}
