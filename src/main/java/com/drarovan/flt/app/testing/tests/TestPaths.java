package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.io.Directories;
import com.drarovan.base.testing.TestRegistry;
import com.drarovan.flt.app.testing.TestApplication;

import java.io.File;

/**
 * Where the program's own tests find their data, and the test suite of an application: its
 * file locations and the tests that run under it.
 */
public final class TestPaths {

    private TestPaths() {
    }

    /**
     * The registry of the tests for the application, with the locations of TestEnvironmentSetup
     * and the test suites that apply to it. ImageFileTests, LoadPreferencesTest and ImporterTests
     * are registered by the application itself.
     */
    public static TestRegistry create(final TestApplication application) {
        final TestEnvironmentSetup setup = new TestEnvironmentSetup(application);
        setup.runIfApplicable(new ClipLauncherTests());
        setup.runIfApplicable(new ClipOperationsTest());
        setup.runIfApplicable(new CompRegionTests());
        setup.runIfApplicable(new ConsolidateTests());
        setup.runIfApplicable(new ControlScriptConsoleTests());
        setup.runIfApplicable(new ControllerTests());
        setup.runIfApplicable(new CoreDeviceTests());
        setup.runIfApplicable(new CoreModuleTests());
        setup.runIfApplicable(new DeviceDragAndDropTests());
        setup.runIfApplicable(new DrarovanContentTests());
        setup.runIfApplicable(new DrumMachineTests());
        setup.runIfApplicable(new FileChecksumTest());
        setup.runIfApplicable(new FxSelectorTests());
        setup.runIfApplicable(new InstallationTest());
        setup.runIfApplicable(new InstrumentSelectorTests());
        setup.runIfApplicable(new LocallyInstalledPluginsTest());
        setup.runIfApplicable(new MidiAutomationTests());
        setup.runIfApplicable(new MidiExpressionEvaluationTests());
        setup.runIfApplicable(new ModulationMappingTests());
        setup.runIfApplicable(new ModuleGraphTests());
        setup.runIfApplicable(new ModuleGridTests());
        setup.runIfApplicable(new NoteFxSelectorTests());
        setup.runIfApplicable(new OnsetAnalysisTests());
        setup.runIfApplicable(new OperatingSystemTests());
        setup.runIfApplicable(new ReadMetadataTests());
        setup.runIfApplicable(new ReadMultisampleTests());
        setup.runIfApplicable(new RenderProjectsTests());
        setup.runIfApplicable(new TrackOperationTests());
        setup.runIfApplicable(new com.drarovan.flt.app.testing.tests.dnd.AutoDragAndDropTests());
        return setup.runner;
    }

    /**
     * The folder "test-data" under the working directory.
     */
    public static File getTestDataDirectory() {
        return new File(Directories.getWorkingDirectory(), "test-data");
    }

    /**
     * The plug-ins the tests load: BWTEST_PLUGINS when it is set, else "plugins" in the test data.
     */
    public static File getPluginsDirectory() {
        final String pluginsDir = System.getenv("BWTEST_PLUGINS");
        if (pluginsDir != null && !pluginsDir.isEmpty()) {
            return new File(pluginsDir);
        }
        return new File(getTestDataDirectory(), "plugins");
    }
}
