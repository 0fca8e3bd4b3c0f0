package com.drarovan.flt.app.testing;

import com.drarovan.base.testing.AnnotationBasedTest;
import com.drarovan.base.testing.TestCase;
import com.drarovan.flt.app.Application;

import java.io.File;
import java.util.List;
import java.util.function.Supplier;

import unnamed.AudioEvent;
import unnamed.ChannelTrack;
import unnamed.Condition;
import unnamed.ContentFormat;
import unnamed.DeviceEventSink;
import unnamed.Envelope;
import unnamed.ClipMarker;
import unnamed.NoteClip2;
import unnamed.NonLocalFileException;
import unnamed.Project2;
import unnamed.TestRunner;
import unnamed.TrackType;

/**
 * Base of the program's own tests that run inside the application: each test method of a subclass
 * (marked TestMethod) is a child test. The test reaches the running application, tells the engine
 * host its timing and where the engine writes its log and Nitro assertions.
 * <p>
 * A test node can set up what the tests below it share (a project, a device chain): before each
 * test runs, its setup root (getRootTestForSetup) gets setupDescendandTest, then the test gets
 * beforeRun; afterwards the root gets tearDownDescendantTest, told whether the test passed, so it
 * keeps what it shares only after a test that passed.
 */
public abstract class DrarovanStudioTest extends AnnotationBasedTest {

    /**
     * The application the tests run in.
     */
    public TestApplication getApplication() {
        return (TestApplication) Application.getInstance();
    }

    /**
     * Null when no runner service was given, as when the tests run unattended.
     */
    public TestRunnerService getTestRunnerService() {
        return this.testRunnerService;
    }

    public void setTestRunnerService(final TestRunnerService testRunnerService) {
        this.testRunnerService = testRunnerService;
    }

    /**
     * The test runner that runs in this process and shows the results, or null when the tests run
     * for a runner elsewhere.
     */
    public TestRunner getTestRunner() {
        return this.testRunner;
    }

    public void setTestRunner(final TestRunner testRunner) {
        this.testRunner = testRunner;
    }

    /**
     * Only tests that say so run where the application is not the studio's own test application.
     */
    public boolean shouldRunAsUnitTest() {
        return false;
    }

    public int getSampleRate() {
        return DEFAULT_SAMPLE_RATE;
    }

    public int getBlockSize() {
        return DEFAULT_BLOCK_SIZE;
    }

    public boolean shouldEnableNitroAssertions() {
        return true;
    }

    /**
     * The directory test output goes to: BWTEST_OUTPUT when it is set, else target/test-output
     * under the working directory.
     */
    public File getTestOutputDirectory() {
        final String outputDir = System.getenv("BWTEST_OUTPUT");
        if (outputDir != null && !outputDir.isEmpty()) {
            return new File(outputDir);
        }
        return new File(new File(System.getProperty("user.dir"), "target"), "test-output");
    }

    public File getEngineLogFile() {
        return new File(getTestOutputDirectory(), getOutputName() + "-engine.log");
    }

    public File getNitroAssertsFile() {
        return new File(getTestOutputDirectory(), getOutputName() + "-nitro-asserts.txt");
    }

    /**
     * The file the engine writes the Nitro assertions of that id to; failureExpected tells that the
     * test expects them to fail. File tests name it after the tested file.
     */
    protected File getNitroAssertsFile(final int assertsId, final boolean failureExpected) {
        return new File(getTestOutputDirectory(), getOutputName() + "-nitro-asserts" + assertsId + ".txt");
    }

    /**
     * Called when the engine starts for this test: what an earlier run left in the engine log is
     * removed, so a check that the log is empty sees only this run.
     */
    public void engineStarting() {
        final File logFile = getEngineLogFile();
        logFile.getParentFile().mkdirs();
        if (logFile.exists() && !logFile.delete()) {
            LOG.warn("Could not delete old engine log " + logFile);
        }
    }

    /**
     * Fails the test; with logStack the failure is logged with the stack of the caller.
     */
    public void fail(final String reason, final boolean logStack) {
        if (logStack) {
            fail(reason, new Throwable("Failed here"));
        } else {
            fail(reason);
        }
    }

    /**
     * A new empty project for the test: the given number of scenes and of effect tracks, no other
     * track.
     */
    public TestProject createTestProject(final int sceneCount, final int effectTrackCount) {
        final Project2 project = get(() -> {
            final Project2 created = Project2.create();
            final DeviceEventSink group = created.getRootTrackGroup();
            group.addScenes(sceneCount);
            for (int i = 0; i < effectTrackCount; i++) {
                group.attachTrack(group.createTrack(TrackType.AUDIO));
                final List<ChannelTrack> tracks = group.getChannelTracks();
                final ChannelTrack track = tracks.get(tracks.size() - 1);
                group.removeTrack(group.getMainTrack(group.getMainTrackCount() - 1));
                group.addEffectTrack(i, track);
            }
            return created;
        });
        return openedForTest(project);
    }

    /**
     * The test's project, its host calls forwarded to the application through this test, opened in
     * the application as the program opens a project: as a document, with its undo history.
     */
    private TestProject openedForTest(final Project2 project) {
        exec(() -> ((unnamed.ProjectModel) project).setPart("hostCallbacks", new TestHostCallbacks(this)));
        exec(() -> getApplication().showProject(project));
        return new TestProject(this, project);
    }

    /**
     * A new empty project with no scene and no effect track.
     */
    public TestProject createTestProject() {
        return createTestProject(0, 0);
    }

    /**
     * Opens the project file as the test's project.
     */
    public TestProject openTestProject(final File file) {
        final Project2 project = get(() -> {
            try {
                return Project2.load(file, null);
            } catch (final java.io.IOException e) {
                throw new IllegalStateException("Could not open test project " + file, e);
            }
        });
        return openedForTest(project);
    }

    /**
     * Opens the project file and waits, at most the timeout in seconds, until the project is idle.
     */
    public TestProject openTestProject(final File file, final int timeoutSeconds) {
        final TestProject project = openTestProject(file);
        final long deadline = System.currentTimeMillis() + timeoutSeconds * 1000L;
        while (!get(() -> !project.getProject().isLoaded() || project.getProject().isWaitingToConnect() ? Boolean.FALSE : Boolean.TRUE)) {
            if (System.currentTimeMillis() > deadline) {
                fail("Test project " + file + " did not load within " + timeoutSeconds + " seconds");
                break;
            }
            Thread.yield();
        }
        return project;
    }

    /**
     * Opens the project that the content names.
     */
    public TestProject openTestProject(final ContentFormat file) {
        return openTestProject(file.toFile());
    }

    /**
     * Opens the project of that name from the test projects folder (BWTEST_PROJECTS when it is
     * set, else src/test/resources/projects under the working directory).
     */
    public TestProject openTestProject(final String name) {
        final String projectsDir = System.getenv("BWTEST_PROJECTS");
        final File dir = projectsDir != null && !projectsDir.isEmpty() ? new File(projectsDir)
                : new File(new File(System.getProperty("user.dir"), "src/test/resources"), "projects");
        final File[] files = dir.listFiles((d, fileName) -> fileName.startsWith(name + "."));
        if (files == null || files.length == 0) {
            throw new IllegalStateException("No test project " + name + " in " + dir);
        }
        return openTestProject(files[0]);
    }

    /**
     * The text as a test's name: a test path separates the names of its tests by '/', so each '/'
     * and '\\' in the text becomes ':', as the names of file tests are written.
     */
    protected static String validTestName(final String name) {
        return name.replace('\\', ':').replace('/', ':');
    }

    /**
     * The object as the class, as cast checks it; null when there is no object.
     */
    public <T> T castOpt(final Object object, final Class<T> type) {
        return object == null ? null : cast(object, type);
    }

    /**
     * Computes the value on the event thread as get does, for a value that may be null.
     */
    public <T> T getOpt(final Supplier<T> supplier) {
        return get(supplier);
    }

    /**
     * Fails the test with the exception.
     */
    public void fail(final Throwable cause) {
        fail("Exception", cause);
    }

    /**
     * Fails the test with the failed check's text while its condition holds.
     */
    public void addCheck(final Condition failedCheck) {
        if (failedCheck.holds()) {
            fail(failedCheck.toString());
        }
    }

    /**
     * Tells the test the project it works on, one that a node above set up for it.
     */
    public void openedProject(final TestProject project) {
        this.openedProject = project;
    }

    /**
     * The application's package manager, as a test handle.
     */
    public TestPackageManager getPackageManager() {
        return new TestPackageManager(this, Application.getInstance().getPackageManager());
    }

    /**
     * The length of one engine block in beats at the given tempo.
     */
    public double getBlockBeatLength(final double tempo) {
        return getBlockSize() * tempo / (60.0 * getSampleRate());
    }

    /**
     * The tempo that beat times are read at: that of the project the test works on, else the
     * default tempo of a new project.
     */
    public double getTempo() {
        return this.openedProject != null ? this.openedProject.getTempo() : DEFAULT_TEMPO;
    }

    /**
     * A note clip from the start beat, of the length in beats, made outside any timeline; a
     * timeline's addClip takes it.
     */
    public TestInstrumentNoteClipEvent createInstrumentNoteClipEvent(final double start, final double length) {
        return new TestInstrumentNoteClipEvent(this, get(() -> NoteClip2.create(start, start + length)));
    }

    /**
     * An audio clip from the start beat, of the length in beats, made outside any timeline; a
     * timeline's addClip takes it.
     */
    public TestAudioNoteClipEvent createAudioNoteClipEvent(final double start, final double length) {
        return new TestAudioNoteClipEvent(this, get(() -> ClipMarker.create(start, length)));
    }

    /**
     * An audio event from the start beat, of the length in beats, that plays no sample, made
     * outside any timeline; an event timeline's addEvent takes it.
     */
    public TestAudioNoteEvent createDummyAudioNoteEvent(final double start, final double length) {
        // The source is a curve of the length over no file, so it plays no sample.
        return new TestAudioNoteEvent(this, get(() -> AudioEvent.createOnSource(start, start + length,
            unnamed.ValueCurve.create("", "", length, getSampleRate(), 2))));
    }

    /**
     * The first notification of the type shown so far, or null when none was.
     */
    public Object getFirstNotificationOfType(final Class type) {
        return unnamed.Notifications.getFirstShown(type);
    }

    /**
     * A callback that tells the given one in a new event of the event thread, once the event that
     * tells it has ended.
     */
    public Envelope inNewEvent(final Envelope callback) {
        return new Envelope() {
            @Override
            public void onSuccess() {
                asyncExec(callback::onSuccess);
            }

            @Override
            public void onFailure(final Exception e) {
                asyncExec(() -> callback.onFailure(e));
            }
        };
    }

    /**
     * A check of the value that the test can correct under the name given (see autoCorrect);
     * apply compares it with the expected value.
     */
    public CorrectableCheck checkCorrectable(final String message, final String name, final Object value) {
        return new CorrectableCheck(this, message, name, value);
    }

    public BeatTimeCheck checkBeatTime(final double beatTime) {
        return new BeatTimeCheck(this, beatTime, getTempo());
    }

    public BeatTimeCheck checkBeatTime(final String description, final double beatTime) {
        return new BeatTimeCheck(this, beatTime, getTempo(), description);
    }

    /**
     * Sets up what the descendant test needs from this node.
     */
    protected void setupDescendandTest(final TestCase descendant) throws NonLocalFileException {
    }

    /**
     * Undoes setupDescendandTest; testSucceeded is false when the test failed or never got to run.
     */
    protected void tearDownDescendantTest(final TestCase descendant, final boolean testSucceeded) {
    }

    /**
     * Runs right before the test, once the nodes above it have set it up.
     */
    protected void beforeRun() {
    }

    /**
     * The node that sets up this test and the others below it: by default the one that sets up
     * the test above, and the topmost test of this kind for itself.
     */
    protected TestCase getRootTestForSetup() {
        final TestCase parent = getParent();
        return parent instanceof DrarovanStudioTest ? ((DrarovanStudioTest) parent).getRootTestForSetup() : this;
    }

    @Override
    protected void setup() {
        super.setup();
        final TestCase root = getRootTestForSetup();
        final DrarovanStudioTest setupRoot = root != this && root instanceof DrarovanStudioTest ? (DrarovanStudioTest) root : null;
        boolean setUp = false;
        try {
            if (setupRoot != null) {
                setupRoot.setupDescendandTest(this);
                setUp = true;
            }
            beforeRun();
            this.launched = setUp;
        } catch (final Exception | Error e) {
            // The test does not run and tearDown is not called, so what was set up is torn down
            // here.
            if (setUp) {
                setupRoot.tearDownDescendantTest(this, false);
            }
            throw new IllegalStateException("Could not launch test " + getTestName(), e);
        }
    }

    /**
     * The setup root tears down what it set up once the test has ended: a test that threw has not
     * succeeded, though its exception is recorded as a failure only after it ends.
     */
    @Override
    protected void doRun() {
        boolean ended = false;
        try {
            super.doRun();
            ended = true;
        } finally {
            if (this.launched) {
                this.launched = false;
                ((DrarovanStudioTest) getRootTestForSetup()).tearDownDescendantTest(this, ended && getFailures().isEmpty());
            }
        }
    }

    /** Whether the setup root has set this test up and not yet torn it down. */
    private boolean launched;

    /**
     * The class and test method, as file names take them.
     */
    private String getOutputName() {
        final String name = getMethod() == null ? getClass().getSimpleName()
                : getClass().getSimpleName() + "." + getMethod().getName();
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static final int DEFAULT_SAMPLE_RATE = 44100;
    private static final int DEFAULT_BLOCK_SIZE = 512;
    private static final double DEFAULT_TEMPO = 120.0;

    private TestRunnerService testRunnerService;
    private TestRunner testRunner;

    private TestProject openedProject;
}
