/*
 * Builds one test per content file found under the package manager root and checks that each file
 * loads and can be used. The essentials collection is installed once, the first time children are
 * listed. A single project, with the device chain of its instrument track, is shared across the
 * file tests. Each descendant test gets its own wrappers around that shared project and chain.
 * checkLoadingFile loads the file and, by its type, inserts it as tracks, validates it as a device
 * preset, or inserts it as a device. Whatever it adds it then removes, so the shared project is
 * unchanged for the next file.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestConfig;
import com.drarovan.base.testing.TestCase;
import com.drarovan.flt.app.testing.TestDevice;
import com.drarovan.flt.app.testing.TestDeviceChain;
import com.drarovan.flt.app.testing.TestHostCallbacks;
import com.drarovan.flt.app.testing.TestPackageManager;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrackGroup;
import com.drarovan.flt.app.testing.TestTrackOrTrackGroup;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

import unnamed.ClipDocument;
import unnamed.ClipFile;
import unnamed.ContentFormat;
import unnamed.CurveResource;
import unnamed.DevicePresetFile;
import unnamed.FileContents;
import unnamed.NonLocalFileException;
import unnamed.PresetFile;
import unnamed.Project2;
import unnamed.ProjectFile;
import unnamed.TemplateFile;
import unnamed.TrackType;

@TestCategory(category = "Content")
public class DrarovanContentTests extends DrarovanStudioFileTest {

    /**
     * This field holds the shared project in the parent node and a per-test wrapper in each
     * descendant; the same holds for the device chain field. The package manager is set only on
     * the first listing.
     */
    private TestProject mProject;
    private TestPackageManager mPackageManager;
    private TestDeviceChain mDeviceChain;

    @Override
    protected void listChildren(Collection list) throws IOException {
        // Install and loadEssentials run only while no package manager is set, so repeated listing
        // does not reinstall. A failure is reported through fail with the cause attached.
        if (mPackageManager == null) {
            mPackageManager = getPackageManager();

            try {
                mPackageManager.install();
                mPackageManager.loadEssentials();
            } catch (Exception ex) {
                fail("Could not install essentials collection", ex);
            }
        }

        // The essentials are loaded before the parent class lists the files under the package
        // root.
        super.listChildren(list);
    }

    @Override
    protected boolean canNodeBeEmpty ()
    {
        return true;
    }

    @Override
    protected ContentFormat getTopLevelDirectory ()
    {
        return ContentFormat.of(getPackageManager().getRoot());
    }

    @Override
    protected String getTestNameForFile (ContentFormat file)
    {
        return file.getName();
    }

    @Override
    protected boolean shouldCreateTestForFileType (FileContents fileDocument)
    {
        // Preset and clip files get no test of their own; every other content type gets one.
        return !(fileDocument instanceof PresetFile || fileDocument instanceof ClipFile);
    }

    @Override
    protected void setupDescendandTest (TestCase descendantNode)
            throws
            NonLocalFileException
    {
        super.setupDescendandTest(descendantNode);

        DrarovanContentTests descendant = (DrarovanContentTests) descendantNode;

        // A new shared project is created when none exists yet or when its Project2 has been
        // disposed, for example after a non-final teardown closed it. The device chain is always
        // taken from the same project's instrument track.
        if (mProject == null || ((Project2) mProject.getTarget()).isDisposed()) {
            mProject = descendant.createTestProject(0, 0);
            mDeviceChain = mProject.getTrack(TrackType.INSTRUMENT).getDeviceChain();
        }

        ((TestHostCallbacks) ((Project2) mProject.getTarget()).getHostCallbacks()).setTest(descendant);

        // The host callbacks have just been pointed at the descendant, and it now gets new
        // wrappers around the shared project and chain, so its checks and callbacks go to that
        // descendant.
        descendant.mProject = new TestProject(descendant, (Project2) mProject.getTarget());
        descendant.mDeviceChain = new TestDeviceChain(descendant, (DeviceChain) mDeviceChain.getTarget());

        descendant.openedProject(descendant.mProject);
    }

    @Override
    protected void tearDownDescendantTest (TestCase descendant, boolean isFinal)
    {
        super.tearDownDescendantTest(descendant, isFinal);

        DrarovanContentTests descendantContentTest = (DrarovanContentTests) descendant;

        // After a non-final teardown the shared project is closed and forgotten, and the next
        // setup builds a fresh one. After the final teardown only the descendant's references are
        // cleared.
        if (!isFinal) {
            descendantContentTest.mProject.close();
            mProject = null;
            mDeviceChain = null;
        }

        descendantContentTest.mProject = null;
        descendantContentTest.mDeviceChain = null;
    }

    @Override
    protected void beforeRun ()
    {
        super.beforeRun();

        // The shared project is started only when the test runner is interactive.
        if (getTestRunnerService().isInteractive()) {
            mProject.start();
        }
    }

    @TestConfig(level = 2)
    public void checkLoadingFile ()
            throws
            CannotConvertTypeException,
            InvalidClassIdentifierException,
            InvalidDocumentException,
            InvalidPropertyIdentifierException,
            InvalidUUIDException,
            InvalidCharInStringException,
            UnknownStringEncodingException,
            UnknownTypeIdentifierException,
            DocumentConversionException,
            IncorrectMaginNumberException,
            InvalidDocumentVersionException,
            InvalidFileHeaderException,
            InvalidMetaDataClassNameException,
            InvalidMetaDataValueException,
            MissingMetaDataValueException,
            UnknownSerializationFormatException,
            UnnamedMetaValueException,
            UnsupportedFileFormatVersionException,
            InvalidItemFoundInObjectListException,
            ScannerException,
            UnexpectedIdentifierException,
            UnexpectedTokenException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException,
            ValueOutOfRangeException,
            InvariantFailedException,
            CannotReadAbstractObjectException,
            CouldNotReadRelationshipItemException,
            ExpectedStringToObjectMapForPerDisplayRelationshipException,
            InvalidNumberOfObjectsInOneToManyRelationshipException,
            MissingPropertyException,
            NullValueNotAllowedException,
            StringTooLongException,
            StringTooShortException,
            UnexpectedObjectTypeException,
            UnknownClassIDException,
            UnknownClassNameException,
            UnknownEnumValueException,
            com.drarovan.ramona.serial.ValueOutOfRangeException,
            IOException
    {
        // The file is loaded first only to learn its type; the branches below then open it again
        // in their own way.
        File fsFile = getFile().getFileSystemFile();

        FileContents fileDocument = FileContents.load(fsFile);

        // A project or template is inserted at the top of the root track group. Its first track is
        // duplicated, the count is checked to have grown by one, and then the copy at index 1 and
        // the original are deleted.
        if (fileDocument instanceof ProjectFile || fileDocument instanceof TemplateFile) {

            check("Persistent ClipDocument instances", ClipDocument.getLiveCount()).isGreaterThan(19);

            TestTrackGroup group = mProject.getRootTrackGroup();
            group.insertFile(fsFile, 0, 0);

            TestTrackOrTrackGroup track = group.getTrack(0);
            int count = group.getTrackCount();
            track.duplicate();
            check("track count after duplicate", group.getTrackCount()).isEqualTo(count + 1);
            group.getTrack(1).delete();
            track.delete();
        } else if (fileDocument instanceof DevicePresetFile) {
            // A device preset is only loaded, validated and refreshed; it is never inserted into
            // the chain.
            CurveResource devicePreset = CurveResource.load(ContentFormat.fromFile(fsFile));
            devicePreset.validate();
            devicePreset.refresh();
        } else {
            // Any other file is inserted as a device at index 0 of the shared chain, and its
            // duplicate appears at index 1. The duplicate must match the original in connected
            // inports, modulation mappings and selected sources. Both are deleted afterwards, so
            // the chain is left as it was for the next file.
            TestDevice device = mDeviceChain.insertDevice(fsFile, 0);

            int count = mDeviceChain.getDeviceCount();

            device.duplicate();
            check("device count after duplicate", mDeviceChain.getDeviceCount()).isEqualTo(count + 1);

            TestDevice duplicate = mDeviceChain.getDevice(1);

            check("remote controls are all valid", device.areRemoteControlsValid());
            check("connected component inports after duplicate", duplicate.getConnectedInportCount()).isEqualTo(device.getConnectedInportCount());
            check("modulation mappings after duplicate", duplicate.getModulationMappings()).isEqualTo(device.getModulationMappings());
            check("selected sources after duplicate", duplicate.getSelectedSources()).isEqualTo(device.getSelectedSources());

            mDeviceChain.getDevice(1).delete();
            device.delete();
        }
    }
}
