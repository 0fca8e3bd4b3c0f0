/*
 * Loads project files off the GUI thread, saves projects through a file dialog or straight to a
 * path, exports MIDI and other project formats, and applies license states across the whole
 * application. Saving and project export pass through several hops: a dialog or caller picks a
 * file, a ...ToFile method queues work with Dispatch.runLater, the project runs it once idle, and
 * a task object is started. The project can close or change state between hops, so checks are
 * repeated at each step. License changes replace currentSettings, set demo mode and flags, update
 * each open project, then refresh extensions, controllers, packages, windows and menus. A nesting
 * counter used on the event thread holds document requests until their documents have a view.
 */
package com.drarovan.flt.app;
import com.drarovan.base.io.CouldNotCopyFileException;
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
import com.drarovan.extension.exporter.FileExporterExtensionDefinition;
import com.drarovan.extension.exporter.ProjectFileExporter;
import com.drarovan.extensions.exporter.dawproject.DawProjectExporterDefinition;
import com.drarovan.flt.app.testing.TestHook;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.packaging.core.PackageSettings;
import com.drarovan.flt.packaging.manager.PackageManager;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import unnamed.ActionQueue;
import unnamed.AnalysisManager;
import unnamed.ApplicationListener;
import unnamed.BoolValue;
import unnamed.Checks2;
import unnamed.CommandSet;
import unnamed.DocumentList;
import unnamed.Envelope;
import unnamed.FeatureTable;
import unnamed.FileSupport;
import unnamed.HostApplication;
import unnamed.InputHandler;
import unnamed.ItemList;
import unnamed.LicenseState;
import unnamed.MidiFileFormat;
import unnamed.OpenedProject;
import unnamed.Project2;
import unnamed.ProjectFileFormat;
import unnamed.ProjectHost;
import unnamed.ProjectLicense;
import unnamed.SaveCancelled;
import unnamed.Target;
import unnamed.TemplatePackageFormat;
import unnamed.TopLevelWidgetState;
import unnamed.TrackRef;
import unnamed.ValueHolder;
import unnamed.DocumentRequest;
import unnamed.Dispatch;
import unnamed.LicenseFeature;
import unnamed.TrackState;

public class MainApplication extends AppBase implements ProjectHost
                                                        , TestHook
                                                        , HostApplication
                                                        , ApplicationListener {

    private final DashboardToggle stateHelper = new DashboardToggle(this, false);

    private final DocumentList openDocuments = new DocumentList();
    private AnalysisManager analysisManager;

    private InputHandler inputHandler;

    private final BackBuffer bindings = new BackBuffer();

    private PackageManager packageManager;

    boolean quitting;
    private TimerTask autoSaveTask;

    private File dataDir;
    private File extensionsDir2;

    /**
     * Nesting count for beginDefer/endDefer; never negative, and deferring is active while it is
     * above zero.
     */
    private int deferDepth;
    /**
     * DocumentRequest entries waiting for their document to get a view; endDefer resolves and
     * removes them.
     */
    private final List deferredRefs = new ArrayList<DocumentRequest>();

    private ActionQueue actionQueue;
    private com.drarovan.base.testing.TestSuite testSession;
    private boolean batchActive;

    /**
     * Starts at one, so a single countDown releases every thread waiting on it.
     */
    protected final CountDownLatch readyLatch = new CountDownLatch(1);
    private final DemoController demoFlag2 = new DemoController(this);
    private final BoolValue demoModeFlag = new BoolValue(false);
    private final BoolValue activeFlag = new BoolValue(false);
    /**
     * Last applied license; applyLicenseState compares the new state against it to detect a
     * change, then replaces it.
     */
    private LicenseState currentSettings = new LicenseState();
    private final ValueHolder featureValue = new ValueHolder();
    /**
     * Gates the DAWproject exporter and the default ".dawproject" name in exportProject.
     */
    private boolean dawProjectEnabled;

    public OpenedProject loadProject(final File file) throws CannotConvertTypeException, InvalidClassIdentifierException,
            InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException,
            InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
            DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
            InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
            MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
            UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
            UnexpectedIdentifierException, UnexpectedTokenException,
            com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
            CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
            ExpectedStringToObjectMapForPerDisplayRelationshipException,
            InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
            NullValueNotAllowedException, StringTooLongException, StringTooShortException,
            UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
            UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        // Loading blocks until the file is read and parsed, so it must run on a worker thread; the
        // assertion enforces this only when assertions are enabled.
        assert Checks2.verifyWithMessage(!isEventDispatchThread(),
                "Should not open documents on the GUI event thread as this will cause it to block");
        FileSupport.validate(file);
        final com.drarovan.flt.document.file.FileDocument doc = com.drarovan.flt.document.file.FileDocument.forFile(file);
        // A file that FileDocument cannot place in a project directory is rejected before any
        // parsing is attempted.
        if (doc == null) {
            throw new IOException(file.getAbsolutePath() + " is not in a project directory");
        }
        final Project2 project = Project2.load(file, getApplicationVersion());
        // Plugin state files named in the project are copied into the application's plugin states
        // folder before the project is used.
        if (project.hasPluginStates()) {
            importPluginStates(doc, project);
        }
        project.setProjectPath(doc.getDirectory().getAbsolutePath());
        // Setting the project path would otherwise leave the freshly loaded project flagged as
        // needing a save; it starts clean here.
        project.setNeedsSave(false);
        final File packageDir = com.drarovan.flt.packaging.core.PackageFolders.findPackageDirectory(file);
        // A packaged project keeps its view settings in a "view-settings" file inside its package
        // directory; an unpackaged one uses the default file for that project.
        final com.drarovan.flt.document_view_settings.ViewSettings viewSettings =
                com.drarovan.flt.document_view_settings.ViewSettings.load(packageDir != null
                        ? new File(packageDir, "view-settings")
                        : com.drarovan.flt.document_view_settings.ViewSettings.defaultFileFor(project));
        if (packageDir != null) {
            project.setPackageDirectory(packageDir);
        }
        project.setReadOnly(false);
        // Consistency rule: a project counts as packaged exactly when a package directory was
        // found for its file.
        assert Checks2.check(project.isPackaged() == (packageDir != null));
        return new OpenedProject(project, viewSettings);
    }

    /**
     * Calls must be paired with endDefer on the event thread; nesting is allowed, e.g. two begins
     * need two ends before deferring stops.
     */
    void beginDefer() {
        assert Checks2.check(deferDepth >= 0);
        assert Checks2.check(isEventDispatchThread());
        deferDepth++;
    }

    /*
     * Resolves the deferred requests whose document has a view by now.
     */
    void endDefer() {
        assert Checks2.check(deferDepth > 0);
        assert Checks2.check(isEventDispatchThread());
        // The depth is lowered before the scan, so isDeferring already reports the new depth while
        // requests resolve.
        deferDepth--;
        Iterator i = deferredRefs.iterator();
        do {
            if (!i.hasNext())
                break;
            DocumentRequest dr = (DocumentRequest)i.next();
            TimelineEditor project = dr.getDocument();
            assert Checks2.check(project != null);
            // A request is resolved only once findView returns a view for its document; requests
            // still without a view stay in the list.
            if (project != null && findView(project) != null) {
                dr.resolve(findView(project));
                i.remove();
            }
        } while (true);
        // Once the outermost defer ends, any request still without a view is dropped instead of
        // kept for later.
        if (deferDepth == 0)
            deferredRefs.clear();
    }

    public boolean isDeferring() {
        assert Checks2.check(isEventDispatchThread());
        return deferDepth > 0;
    }

    @Override
    public com.drarovan.base.testing.TestSuite getTestSession() {
        return testSession;
    }

    /**
     * Idle means the application is not shutting down and no batch is running; only valid on the
     * event thread.
     */
    protected boolean isIdle() {
        assert Checks2.check(isEventDispatchThread());
        return !isShuttingDown() && !batchActive;
    }

    /**
     * Copies each state file named by the project from the document's "plugin-states" folder into
     * getPluginStatesFolder. Nothing happens when the project names no files or the source folder
     * is absent. A copy failure is logged and the loop continues with the next file.
     */
    private void importPluginStates(final com.drarovan.flt.document.file.FileDocument doc, final Project2 project) {
        final Set<String> stateFiles = new HashSet<>();
        project.collectPluginStateFiles(stateFiles);
        if (!stateFiles.isEmpty()) {
            final File sourceDir = new File(doc.getDirectory(), "plugin-states");
            if (sourceDir.isDirectory()) {
                final File targetDir = getPluginStatesFolder();
                targetDir.mkdirs();
                for (String name : stateFiles) {
                    final File src = new File(sourceDir, name);
                    final File dst = new File(targetDir, name);
                    // A name such as "../x" can resolve outside either folder; such entries are
                    // logged and skipped, and the rest are still copied.
                    if (!isInsideFolder(sourceDir, src) || !isInsideFolder(targetDir, dst)) {
                        System.err.println("Skipping plugin state file outside of the plugin states directory: " + name);
                        continue;
                    }
                    try {
                        com.drarovan.base.io.FileUtil.copyFile(src, dst);
                    } catch (CouldNotCopyFileException e) {
                        System.err.println("Error copying plugin state file in project dir to plugin states directory");
                    }
                }
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The folder
     * itself does not count as inside it. Any IOException while resolving makes the answer false.
     */
    private static boolean isInsideFolder(final File folder, final File file) {
        try {
            final java.nio.file.Path base = folder.getCanonicalFile().toPath();
            final java.nio.file.Path path = file.getCanonicalFile().toPath();
            return path.startsWith(base) && !path.equals(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
	public final void save(final TrackRef ref, final boolean force, final boolean focus, final Target sender, final Envelope envelope) {

        // An empty saved path means the document has never been saved, so the user must choose a
        // destination.
        String path = ref.getDocument().getSavedPath();
        boolean addExt = path.isEmpty();
        String name = ref.getDocument().getName();

        if (!addExt) {
        	final File src = new File(path);
        	final com.drarovan.flt.document.file.FileDocument doc = com.drarovan.flt.document.file.FileDocument.forFile(src);
        	if (doc != null) {
        		// If the saved path is a backup file, the save goes through the dialog and
        		// proposes the backup's project name, so the backup path is never written to
        		// directly.
        		final com.drarovan.flt.document.file.BackupFile backup = doc.findBackup(src);
        		if (backup != null) {
        			addExt = true;
        			name = backup.getProjectName();
        		}
        	}
		}

        if (addExt) {
            showSaveDialog(ref, name, force, focus, sender, envelope);
        }
        else {
            // A normal saved path is written straight back without asking.
            saveToFile(ref, new File(path), force, focus, envelope);
        }
    }

    @Override
    public void saveProjectTo(final Project2 project, final String destinationPath) {
        final ProjectRef docRef = findProjectRef(project);
        if (null != docRef) {
            saveToFile(docRef, new File(destinationPath), false, false, null);
        }
    }

    @Override
	public final void saveAs(final TrackRef ref, final boolean isClosing, final boolean focus, final Target sender, final Envelope envelope) {
        // Always shows the dialog, proposing the document's current name even when it already has
        // a saved path.
        showSaveDialog(ref, ref.getDocument().getName(), isClosing, focus, sender, envelope);
    }

    public final void showSaveDialog(final TrackRef ref, final String proposedName, final boolean isClosing, final boolean focus, final Target sender, final Envelope envelope) {
        // Precondition: saving a modified document requires an envelope so that cancellation or
        // errors can be reported.
        assert Checks2.check(ref.getDocument().isModified() ? envelope != null : true);

        if (!ref.isOpen()) {
            return;
        }

        final TimelineEditor project = ref.getDocument();
        // A project that is already saving or recording is left alone, and no dialog appears.
        if (project.isSaving() || project.isRecording()) {
            return;
        }

        final com.drarovan.windowing_system.FileDialog chooser;

        // Dialog source order: the sender's dialog, then the first top-level widget state's, then
        // the root window's.
        if (null != sender) {
            chooser = sender.getFileDialog();
        }
        else {
            final List states = getTopLevelStates();
            if (!states.isEmpty()) {
                chooser = ((TopLevelWidgetState)states.get(0)).getFileDialog();
            }
            else {
                chooser = getRootWindow().getWindow().getFileDialogs();
            }
        }
        chooser.setTitle("Save Project");
        final ProjectFileFormat format = ProjectFileFormat.getInstance();
        chooser.addFileType(format);
        chooser.setSaveMode(true);
        File destFolder;
        final String currentPath = project.getFilePath();
        // The project's current path is used as the starting folder only when it is non-empty and
        // the project is not temporary; otherwise the preferences projects folder is used.
        if (!currentPath.isEmpty() && !project.isTemporary()) {
            destFolder = new File(currentPath);
        }
        else {
            destFolder = AppBase.getPreferences().getProjectsFolder();
        }
        chooser.setDirectory(destFolder);
        // Proposed file is the name plus the project format extension, e.g. "Song" becomes "Song."
        // followed by that extension.
        chooser.setSelectedFile(new File(destFolder, proposedName + "." + format.getExtension()));
        chooser.onClose(source -> {
            if (chooser.isCancelled()) {
                // Cancelling clears the quitting flag, so a pending quit does not go ahead without
                // the save.
                quitting = false;
                if (envelope != null) {
                    envelope.reportCancelled(new SaveCancelled());
                }
                assert Checks2.verify(!project.isModified() || envelope != null);
                assert Checks2.check(!ref.hasPendingWork());
                assert Checks2.verify(!project.isSaving());
            }
            else {
                final File dst = chooser.getSelectedFile();
                // Saving into the auto-backups folder is refused; after the error the same dialog
                // is reopened with the original arguments, so it repeats until the user cancels or
                // picks another place.
                if (com.drarovan.flt.document.file.FileDocument.isInAutoBackupsFolder(dst)) {
                    showError(sender, "cannot_save_in_auto_backups_folder", new Runnable() {
                        @Override
                        public void run() {
                            showSaveDialog(ref, proposedName, isClosing, focus, sender, envelope);
                        }
                    });
                }
                else {
                    saveToFile(ref, dst, isClosing, focus, envelope);
                }
            }
        });
        chooser.show();
    }

    @Override
    public void saveAsTemplate(final TrackRef ref, final boolean isClosing, final boolean focus, final PackageSettings settings, final Target sender, final Runnable continuation) {
        if (!ref.isOpen()) {
            return;
        }
        final TimelineEditor project = ref.getDocument();
        if (project.isSaving() || project.isRecording()) {
            return;
        }
        // Package settings are attached to the project before saving so they are written with it.
        project.setPackageSettings(settings);
        final File folder = new File(getTemplatesFolder(), settings.getName() + "." + TemplatePackageFormat.getInstance().getExtension());
        final File dst = new File(folder, "template.bwproject");
        // The chosen layout must be one that PackageFolders recognises as a package: the template
        // file sits directly inside the package folder.
        assert Checks2.check(folder.equals(com.drarovan.flt.packaging.core.PackageFolders.findPackageDirectory(dst)));
        saveToFile(ref, dst, isClosing, focus, null);
    }

    /**
     * Must be called on the event thread. The work is queued and then delayed until the project is
     * idle, so the method returns before anything is written.
     */
    public final void saveToFile(final TrackRef ref, final File dst, final boolean isClosing, final boolean focus, final Envelope envelope) {
    	assert Checks2.check(ref != null);
        assert Checks2.check(dst != null);
        assert Checks2.check(isEventDispatchThread());

        Dispatch.runLater(new Runnable() {
            @Override
            public void run() {

                // The reference is read again when the queued work runs because the project may
                // have closed since saveToFile was called.
                final Project2 project = (Project2)ref.getDocument();
                if (project == null) {
                    if (envelope != null) {
                        envelope.reportError("Project was closed");
                    }
                    return;
                }

                // The save waits until the project is idle; the false argument is passed through
                // to runWhenIdle unchanged.
                project.runWhenIdle(false, new Runnable() {
                    @Override
                    public void run() {
                        doSaveToFile(ref, dst, isClosing, focus, envelope);
                    }});
            }
        });
    }

    /**
     * Checks run in a fixed order: closed, already saving, recording, then license. The first
     * failure is reported to the envelope if present and stops the save.
     */
    private void doSaveToFile(final TrackRef ref, final File dst, final boolean isClosing, final boolean focus, final Envelope envelope) {

        final Project2 project = (Project2)ref.getDocument();
        assert Checks2.check(project != null);


        if (project == null) {
            if (envelope != null) {
                envelope.reportError("Project was closed");
            }
            return;
        }
        if (project.isSaving()) {
            if (envelope != null) {
                envelope.reportError("Project is already in the process of being saved");
            }
            return;
        }
        if (project.isRecording()) {
            if (null != envelope) {
                envelope.reportError("Cannot save project while it is the process of recording");
            }
            return;
        }


        // A license that forbids saving blocks the save even after the user has picked a file.
        if (project.getLicense().getSaveAllowed().getBoolValue() == false) {
            if (null != envelope) {
                envelope.reportError("Save is not allowed with your current licence");
            }
            return;
        }

        new SaveProjectTask(ref, dst, isClosing, focus, envelope).start();

        // Starting the task must mark the project as saving, which keeps a second save from
        // starting concurrently.
        assert Checks2.check(project.isSaving());
    }

    @Override
    public void exportMidi(final TrackRef ref, final Target sender, final Runnable continuation) {
        // Requires a non-null sender, because the dialog is always taken from it.
        final com.drarovan.windowing_system.FileDialog chooser = sender.getFileDialog();
        chooser.setTitle("Export MIDI file");
        chooser.addFileType(MidiFileFormat.getInstance());
        chooser.setSaveMode(true);
        File destFolder;
        final String currentPath = ref.getDocument().getFilePath();
        if (!currentPath.isEmpty() && !ref.getDocument().isTemporary()) {
            destFolder = new File(currentPath);
        }
        else {
            destFolder = AppBase.getPreferences().getProjectsFolder();
        }
        chooser.setDirectory(destFolder);
        chooser.onClose(source -> {
            if (!chooser.isCancelled()) {
                File dst = chooser.getSelectedFile();
                if (dst != null) {
                    // A name typed without an extension gets the MIDI format extension, e.g.
                    // "take1" becomes "take1." followed by that extension.
                    if (com.drarovan.base.io.FileUtil.getExtension(dst).isEmpty()) {
                        dst = new File(dst.getParentFile(), dst.getName() + "." + MidiFileFormat.getInstance().getExtension());
                    }
                    exportMidiToFile(ref, dst, continuation);
                }
            }
        });
        chooser.show();
    }

    public void exportMidiToFile(final TrackRef ref, final File dst, final Runnable continuation) {
    	assert Checks2.check(ref != null);
        assert Checks2.check(dst != null);
        assert Checks2.check(isEventDispatchThread());
        final TimelineEditor project = ref.getDocument();
        // Nothing happens, and the continuation is not run, when the project is recording or its
        // settings forbid export.
        if (!project.isRecording() && project.getSettings().getExportAllowed().getBoolValue()) {
            new MidiExportTask(ref, dst, continuation).start();
        }
    }

    @Override
    public void exportProject(final TrackRef ref, final Target sender, final Runnable continuation) {
        final com.drarovan.windowing_system.FileDialog chooser = sender.getFileDialog();
        chooser.setTitle("Export");
        // Only ProjectFileExporter definitions become file types; the DAWproject exporter is added
        // only when dawProjectEnabled is set.
        for (final FileExporterExtensionDefinition exporter : (List<FileExporterExtensionDefinition>) getExtensionManager().getFileExporters()) {
            if (exporter instanceof ProjectFileExporter) {
                if (!(exporter instanceof DawProjectExporterDefinition) || dawProjectEnabled) {
                    chooser.addFileType(com.drarovan.flt.library.metadata.reader.FileTypeRegistry.getInstance().fileTypeFor(exporter));
                }
            }
        }
        chooser.setSaveMode(true);
        File destFolder;
        final String currentPath = ref.getDocument().getFilePath();
        if (!currentPath.isEmpty() && !ref.getDocument().isTemporary()) {
            destFolder = new File(currentPath);
        }
        else {
            destFolder = AppBase.getPreferences().getProjectsFolder();
        }

        chooser.setDirectory(destFolder);
        // The suggested file name is set only when DAWproject export is enabled, e.g. "Song"
        // becomes "Song.dawproject".
        if (dawProjectEnabled) {
            chooser.setSelectedFile(new File(destFolder, ref.getDocument().getName() + ".dawproject"));
        }

        chooser.onClose(source -> {
            if (!chooser.isCancelled()) {
                File dst = chooser.getSelectedFile();
                if (dst != null) {
                    // A name without an extension always gets ".dawproject" appended, whichever
                    // file type was chosen.
                    if (com.drarovan.base.io.FileUtil.extensionOf(dst.getName()).isEmpty()) {
                        dst = new File(dst.getParentFile(), dst.getName() + ".dawproject");
                    }
                    exportProjectToFile(ref, dst, continuation);
                }
            }
        });
        chooser.show();
    }

    /**
     * Returns silently when the project is recording, when its license forbids saving, or when no
     * exporter matches the file's extension; the continuation is not run in those cases.
     */
    public void exportProjectToFile(final TrackRef ref, final File dst, final Runnable continuation) {

    	assert Checks2.check(ref != null);
        assert Checks2.check(dst != null);
        assert Checks2.check(isEventDispatchThread());
        final Project2 project = (Project2)ref.getDocument();

        if (project.isRecording()) {
            return;
        }
        if (!project.getLicense().getSaveAllowed().getBoolValue()) {
            return;
        }
        // The exporter is chosen by the destination file's extension, so the extension appended in
        // exportProject decides which exporter is used.
        final ProjectFileExporter exporter =  findProjectExporter(dst);
        if (null != exporter) {
            Dispatch.runLater(new Runnable() {
                @Override
                public void run() {
                    // The document may close before the queued work runs; in that case the export
                    // is dropped.
                    if (ref.getDocument() == null) {
                        return;
                    }
                    project.runWhenIdle(false, new Runnable() {
                        @Override
                        public void run() {
                            new ProjectExportTask(ref, dst, continuation, exporter)
                                .start();
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns the first project exporter, in getFileExporters order, that lists the file's
     * extension, ignoring case, e.g. "mix.XYZ" matches an exporter listing "xyz". Returns null
     * when none match.
     */
    private ProjectFileExporter findProjectExporter(final File file) {
        for (final FileExporterExtensionDefinition exporter : (List<FileExporterExtensionDefinition>) getExtensionManager().getFileExporters()) {
            if (exporter instanceof ProjectFileExporter) {
                final String[] extensions = exporter.getSupportedFileExtensions();
                for (String extension : extensions) {
                    if (extension.equalsIgnoreCase(com.drarovan.base.io.FileUtil.getExtension(file))) {
                        return (ProjectFileExporter)exporter;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void applyLicenseLevel(final int count) {

        final LicenseFeature feature = (LicenseFeature)featureValue.getValue();
        if (null != feature) {
            final FeatureTable table = feature.getTable(count);
            final LicenseState settings = new LicenseState();
            settings.setFeatures(table, null);
    
            applyLicenseState(settings, true);
        }
    }

    @Override
    public void clearLicense() {
        // Applies an empty LicenseState, which goes through the same change detection and
        // refreshes as any other license.
        applyLicense(new LicenseState());
    }

    private void applyLicense(final LicenseState settings) {
        applyLicenseState(settings, false);
    }

    private void applyLicenseState(final LicenseState settings, final boolean isRefresh) {
        assert Checks2.verify(isEventDispatchThread());
        final boolean licenseChanged = !currentSettings.isSameAs(settings);
        // An upgrade is a move from a standalone license to a non-standalone one, judged against
        // the state being replaced.
        final boolean isUpgrade = currentSettings.isStandalone() && !settings.isStandalone();
        currentSettings = settings;

        final boolean isFullVersion = settings.isFullVersion();
        final boolean isStandalone = settings.isStandalone();
        final boolean isDemoVersion = settings.isDemoVersion();
        // While saving is suppressed, demo mode is turned off either when a changed full license
        // leaves no open project limited, or when the new license is not a demo or is standalone.
        // Otherwise demo mode is turned on only for a license that is neither full nor standalone.
        if (isSaveSuppressed()) {
        	// updateProjectLicenses runs, and updates project licenses, only for a changed full
        	// license, because the && stops evaluation early.
        	if (isFullVersion && licenseChanged && !updateProjectLicenses(settings)) {
                demoFlag2.setDemoMode(false);
        	}
            else if (!isDemoVersion || isStandalone) {
                demoFlag2.setDemoMode(false);
            }
        }
        else if (!isFullVersion && !isStandalone) {
            demoFlag2.setDemoMode(true);
        }

        final boolean noRestrictions = isSaveSuppressed();
        final CommandSet commandSet = getCommandSet();
        if (null != commandSet) {
            commandSet.update(settings, noRestrictions);
        }
        final PackageManager packages = getPackageManager();
        if (null != packages) {
            packages.refreshLicense();
        }
        // Example: a demo license with noRestrictions false sets the demo flag true and the active
        // flag false; a full license with noRestrictions true sets the demo flag false and the
        // active flag true.
        demoModeFlag.setBoolValue(isDemoVersion && !noRestrictions);
        activeFlag.setBoolValue(noRestrictions && isFullVersion);
        bindings.update(settings, noRestrictions);

        // Every open project receives the new state, including any that updateProjectLicenses has
        // already updated.
        for (final TrackRef ref : (Iterable<TrackRef>) openDocuments) {
            applyLicenseToProject((Project2)ref.getDocument(), settings);
        }

        // Refreshes run after all projects have the new license, so extensions, controllers and
        // packages see consistent state.
        refreshAfterLicenseChange();
        refreshWindows();
        refreshMenus();
    }

    /**
     * Updates each open project's license in list order and returns true at the first project
     * still limited afterwards; projects after that one are not updated here.
     */
    private boolean updateProjectLicenses(final LicenseState state) {
        final List<TrackRef> docs = (List<TrackRef>) openDocuments.toList();
        for (final TrackRef ref : docs) {
            final ProjectLicense projState = ((Project2)ref.getDocument()).getLicense();
            projState.update(state, false);
            if (projState.isLimited()) {
                return true;
            }
        }
        return false;
    }

    private void refreshAfterLicenseChange() {
        assert Checks2.verify(isEventDispatchThread());
        updateExtensions();
        updateControllers();
        updateBrowser();
        refreshSchedulers();
        refreshInputHandler();
        refreshPackages();
        // The package manager may not exist yet, so it is only reloaded once present, with no
        // completion callback.
        if (packageManager != null) {
            packageManager.reload((Runnable) null);
        }
    }

    private void refreshSchedulers()
    {
        // While the binding store's locked flag is set, scheduler states are left untouched.
        if (getBindingStore().getLockedFlag().getBoolValue()) {
            return;
        }
        final ItemList docs = getDocuments();
        for (int i = 0; i < docs.getCount(); i++) {
            // For each open document, its launcher, arranger and mixer states are refreshed in
            // that order.
            final TrackRef ref = (TrackRef)docs.getItem(i);
            final TrackState state = ref.getDocument().getScheduler();
            refreshState(state.getLauncherState());
            refreshState(state.getArrangerState());
            refreshState(state.getMixerState());
        }
    }
}
