/*
 * Runs once per core module: each test method inserts the child's module into a poly synth on a
 * new instrument track. The synth's voice mode and voice count are set first, with three
 * combinations: true mono with 1 voice, alternating with 1 voice, and alternating with 9 voices.
 * The project lifecycle matches the device tests: setup reuses or creates an empty project, binds
 * its callbacks to the parent and gives the parent a wrapper, and teardown closes it unless the
 * launch failed. The class implements Localizer to get localizePlural for the inserted module.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCase;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.TestHostCallbacks;
import com.drarovan.flt.app.testing.TestModule;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestPolyphonicNoteVoiceAtom;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import unnamed.Localizer;
import unnamed.NonLocalFileException;
import unnamed.TrackType;
import unnamed.VoiceMode;

@TestCategory(category = "Devices")
public class CoreModuleTests extends CoreModuleTest implements Localizer
{
    /**
     * This instance keeps the project across setups so it can be reused; the parent holds a
     * separate wrapper, which teardown clears.
     */
    private TestProject mProject;

    @TestMethod
    public void checkFileExists()
    {
        exec(() -> {
            try {
                // A missing id is logged and reported as a test failure instead of escaping the
                // lambda.
                check("fileForDeviceUUID exists", getApplication().fileForDeviceUUID(getDeviceId())).isFile();
            } catch (DeviceNotFoundException e) {
                LOG.error(e);
                fail(e.getLocalizedMessage());
            }
        });
    }

    @TestMethod
    public void checkInsertModuleTrueMono() throws DeviceNotFoundException
    {
        doCheckInsertModule(VoiceMode.TRUE_MONO, 1);
    }

    @TestMethod
    public void checkInsertModuleAltMono() throws DeviceNotFoundException
    {
        doCheckInsertModule(VoiceMode.ALTERNATING_VOICES, 1);
    }

    @TestMethod
    public void checkInsertModulePoly() throws DeviceNotFoundException
    {
        // Nine voices in alternating mode covers the polyphonic case, as opposed to the two
        // single-voice modes.
        doCheckInsertModule(VoiceMode.ALTERNATING_VOICES, 9);
    }

    private void doCheckInsertModule(final VoiceMode voiceMode,
        final int voiceCount) throws DeviceNotFoundException
    {
        // Use poly synth for all tests, but depending on mode change voice mode and voice count
        final TestTrack instrument = mProject.createTrack(TrackType.INSTRUMENT);
        final TestNativeDevice device = instrument.getDeviceChain()
            .insertDevice(0, CoreDeviceRegistry.polysynthDevice);
        final TestPolyphonicNoteVoiceAtom atom = device.getPolyphonicNoteVoiceAtom();
        // Voice mode and count are set before the module is inserted, so the insertion happens
        // under each configuration.
        atom.setVoiceMode(voiceMode);
        atom.setVoiceCount(voiceCount);

        // Insert module, should still succeed!
        final TestModule module = device.getModules()
            .insertModule(-2, 3, getDeviceId());

        // Only modules whose file path does not contain "internal" must have a non-empty localized
        // plural name; a DeviceNotFoundException from fileForDeviceUUID propagates out of the test
        // method here.
        if (!getApplication().fileForDeviceUUID(getDeviceId()).getAbsolutePath().contains("internal")) {
            check(localizePlural(module.getObject(), false)).isNotEmpty();
        }

        // Removing the track keeps the project empty for the next method, which adds its own
        // track.
        instrument.delete();
    }

    @Override
    protected void setupDescendandTest(final TestCase parentTest) throws NonLocalFileException
    {
        super.setupDescendandTest(parentTest);
        final CoreModuleTests parent = (CoreModuleTests)parentTest;

        // A new project is created only when there is none or the previous one was closed.
        if (mProject == null || mProject.getObject().isClosed()) {
            mProject = parent.createTestProject(0, 0);
        }
        ((TestHostCallbacks)mProject.getObject().getHostCallbacks()).setTest(parent);
        parent.mProject = new TestProject(parent, mProject.getObject());
        parent.openedProject(parent.mProject);
    }

    @Override
    protected void tearDownDescendantTest(final TestCase parentTest, final boolean launchFailed)
    {
        super.tearDownDescendantTest(parentTest, launchFailed);
        final CoreModuleTests parent = (CoreModuleTests)parentTest;

        // After a failed launch the project is left open for reuse; the parent's reference is
        // cleared either way.
        if (!launchFailed) {
            parent.mProject.close();
            mProject = null;
        }
        parent.mProject = null;
    }

    @Override
    protected void beforeRun()
    {
        super.beforeRun();
        if (getTestRunnerService().isInteractive()) {
            mProject.show();
        }
    }
}
