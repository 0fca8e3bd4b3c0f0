/*
 * Runs checks against each plugin file installed on the machine, with one descendant test per file
 * under the "plugins" data directory. Only plugin-type files qualify, minus some Windows DLLs.
 * Every descendant shares one project and one instrument-track device chain that the parent test
 * keeps. The parent rebuilds them only when they are missing or need recreating. Each descendant
 * gets its own wrapper objects around that shared project and chain. The metadata test (order 10)
 * runs before the load test (order 11), which inserts, loads and then deletes the plugin.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCase;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.TestDeviceChain;
import com.drarovan.flt.app.testing.TestHostCallbacks;
import com.drarovan.flt.app.testing.TestPluginDevice;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.library.metadata.master.MetadataBase;
import com.drarovan.flt.library.metadata.master.MultiPluginMetadata;
import com.drarovan.flt.library.metadata.master.PluginFile;
import com.drarovan.flt.library.metadata.reader.MetadataReader;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.ContentFormat;
import unnamed.DeviceLoadState;
import unnamed.FileContents;
import unnamed.NonLocalFileException;
import unnamed.PlatformUtil;
import unnamed.PluginFileContents;
import unnamed.TimeoutCheck;
import unnamed.TrackType;

@TestCategory(category="Plugins")
public class LocallyInstalledPluginsTest extends DrarovanStudioLocallyInstalledFileTest {

    @Override
    protected String getTopLevelTestDataDirectoryPath() {
        return "plugins";
    }

    /**
     * Only contents of the plugin kind get a test; any other FileContents subtype is skipped.
     */
    @Override
    protected boolean shouldCreateTestForFileType(final FileContents o) {
        if(o instanceof PluginFileContents)
            return true;
        return false;
    }

    /**
     * The blacklist check runs first, so a blacklisted file never reaches the parent's own filter.
     */
    @Override
    protected boolean shouldCreateTestForFile(final ContentFormat content) {
        if(isFileBlacklisted(content))
            return false;
        return super.shouldCreateTestForFile(content);
    }

    /**
     * Only applies on Windows. For example "iZFoo.dll" is skipped, while "iZotopeFoo.dll" and
     * "iZFoo.vst3" are not.
     */
    private boolean isFileBlacklisted(final ContentFormat content) {
        if(PlatformUtil.isWindows()) {
            final String fileName = content.getName();
            if(content.getExtension().equalsIgnoreCase("dll") && (fileName.startsWith("iZ") && !fileName.startsWith("iZotope"))) {
                // Skip "iZ" DLLs on Windows unless they are iZotope plugins
                return true;
            }
        }
        return false;
    }

    /**
     * Held by the parent test and shared by all descendants until a teardown that is not final
     * clears it.
     */
    private TestProject mProject;
    private TestDeviceChain mDeviceChain;

    @Override
    protected void setupDescendandTest(final TestCase test) throws NonLocalFileException {
        // The shared project is created lazily on the first descendant. It is created again if an
        // earlier teardown nulled it or the project reports it needs recreating.
        super.setupDescendandTest(test);
        LocallyInstalledPluginsTest other = (LocallyInstalledPluginsTest) test;
        if(mProject == null || mProject.getProject().needsRecreate()) {
            mProject = other.createTestProject(0,0);
            mDeviceChain = mProject.getTrack(TrackType.INSTRUMENT).getDeviceChain();
        }
        ((TestHostCallbacks)mProject.getProject().getHostCallbacks()).setTest(other);
        // The descendant gets fresh wrappers bound to itself but backed by the same underlying
        // project and chain.
        other.mProject = new TestProject(other, mProject.getProject());
        other.mDeviceChain = new TestDeviceChain(other, mDeviceChain.getChain());
        other.openedProject(other.mProject);
    }

    @Override
    protected void tearDownDescendantTest(final TestCase test, final boolean isDone) {
        super.tearDownDescendantTest(test, isDone);
        LocallyInstalledPluginsTest other = (LocallyInstalledPluginsTest) test;
        // When the run is not done, the shared project is closed and the parent's references are
        // cleared. The next setup then builds a new one.
        if(!isDone) {
            other.mProject.close();
            mProject = null;
            mDeviceChain = null;
        }
        // The descendant's wrapper is always dropped, whether or not the shared project survives.
        other.mProject = null;
    }

    @TestMethod(order=10)
    public void canReadMetadata() throws CouldNotReadMetadataException, NonLocalFileException {
        // The metadata may be a single plugin file or a multi-plugin wrapper; in both cases the
        // checks below run on the PluginFile.
        File file = getFile().toFile();

        final MetadataReader metadataReader = MetadataReader.getInstance();
        final MetadataBase unknownBase = metadataReader.readMetadata(file);
        check(unknownBase instanceof PluginFile || unknownBase instanceof MultiPluginMetadata);
        final PluginFile metadata;
        if(unknownBase instanceof PluginFile) {
            metadata = (PluginFile) unknownBase;
        } else {
            metadata = ((MultiPluginMetadata)unknownBase).getPluginFile();
        }

        check(metadata).isNotNull();
        // The metadata must point back at the very file that was read.
        check("File is correct", metadata.getFile()).isEqualTo(file);
        check("Has some plugins", metadata.getPluginCount() > 0);

        final PluginFileContents content = metadata.getFileContents();
        check(content).isNotNull();

        // FileContents.fromFile decides the contents class from the file itself. The metadata's
        // contents are cast to that same class, so both must agree on the kind.
        final FileContents expectedContents = FileContents.fromFile(file);
        cast(content, expectedContents.getClass());

        // Size and modification time must match what java.io.File reports right now. A file
        // changed after its metadata was cached fails here.
        check("File size correct", metadata.getFileSize()).isEqualTo(file.length());
        check("Last modified time correct", metadata.getLastModified()).isEqualTo(file.lastModified());
    }

    @TestMethod(order=11)
    public void canLoadPlugin() throws CouldNotReadMetadataException, NonLocalFileException {
        // The project is reset so the device count below starts from a known state and is not left
        // over from an earlier file.
        mProject.reset();
        int initialDeviceCount = mDeviceChain.deviceCount();
        File file = getFile().toFile();
        // The plugin goes in at index 0, which is why getDevice(0) below is the new device.
        mDeviceChain.insertPlugin(file, 0);
        check("Device Count",  mDeviceChain.deviceCount()).isEqualTo(initialDeviceCount + 1);

        final TestPluginDevice testDevice = cast(mDeviceChain.getDevice(0), TestPluginDevice.class);
        final DeviceId deviceId = cast(testDevice.getDeviceTrack(), DeviceId.class);
        final MetadataReader metadataReader = MetadataReader.getInstance();
        final MetadataBase unknownBase = metadataReader.readMetadata(file);
        check(unknownBase instanceof PluginFile || unknownBase instanceof MultiPluginMetadata);
        // A multi-plugin wrapper supplies its own device id. A single plugin file uses the id of
        // its first plugin entry.
        final DeviceId metadataDeviceId = (unknownBase instanceof MultiPluginMetadata
                ? (MultiPluginMetadata) unknownBase
                : cast(unknownBase, PluginFile.class).getPluginEntry(0)).getDeviceTrack();
        check("Device id correct", deviceId).isEqualTo(metadataDeviceId);

        testDevice.load();
        check("Device loaded successfully", testDevice.getLoadState()).isEqualTo(DeviceLoadState.LOADED);

        testDevice.delete();

        // Deletion is not assumed to be immediate, so the chain is polled until the count drops
        // back.
        waitForDeviceToBeDeleted(initialDeviceCount);
    }

    /**
     * Polls every 50 ms for at most 5000 / 50 = 100 rounds. It returns as soon as the count is at
     * or below the original. If the count never drops, it records a 5000 ms timeout check.
     */
    private void waitForDeviceToBeDeleted(final int originalCount) {
        int delay = 50;
        long timeout = 5000;
        long maxWaits = timeout / delay;
        for(long i=0; i<maxWaits; i++) {
            if(mDeviceChain.deviceCount() <= originalCount) {
                return;
            }
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        addCheck(new TimeoutCheck("Plugin deleted", timeout, TimeUnit.MILLISECONDS));
    }
}
