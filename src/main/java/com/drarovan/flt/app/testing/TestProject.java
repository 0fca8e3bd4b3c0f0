package com.drarovan.flt.app.testing;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;

import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;
import unnamed.DeviceFilter;
import unnamed.Project2;
import unnamed.TrackType;
import unnamed.UndoHistory;

/**
 * Test wrapper for {@link Project2}: the project a test works on.
 */
public class TestProject extends TestModelObject {

    public TestProject(final DrarovanStudioTest test, final Project2 model) {
        super(test, model);
    }

    @Override
    public Project2 getObject() {
        return (Project2) this.model;
    }

    public Project2 getProject() {
        return (Project2) this.model;
    }

    public Project2 getRoot() {
        return (Project2) this.model;
    }

    public Document getDocument() {
        return this.query(((Project2) this.model)::getDocument);
    }

    public TestTransport getTransport() {
        return (TestTransport) this.getWrapper(((Project2) this.model)::getTransport, TestTransport.class);
    }

    public TestTrackGroup getRootTrackGroup() {
        return (TestTrackGroup) this.getWrapper(((Project2) this.model)::getRootTrackGroup, TestTrackGroup.class);
    }

    public TestTrackGroup getMainTracks() {
        return getRootTrackGroup();
    }

    public TestTrackGroup getTrackList() {
        return getRootTrackGroup();
    }

    /**
     * The tracks of the project, the ones inside groups too, each in its wrapper.
     */
    public List<TestTrack> getTracks() {
        final List<?> tracks = this.query(() -> ((Project2) this.model).getTracks(true));
        final List<TestTrack> result = new ArrayList<>(tracks.size());
        for (final Object track : tracks) {
            result.add((TestTrack) this.wrapIn(track, TestTrack.class));
        }
        return result;
    }

    /**
     * The first track of the given type; one is created when the project has none, as the tests ask an
     * empty test project for the track they work on.
     */
    public TestTrack getTrack(final TrackType type) {
        final TestTrack found = (TestTrack) this.getWrapper(() -> {
            for (final Object track : ((Project2) this.model).getTracks(true)) {
                if (((ChannelTrack) track).getTrackType() == type) {
                    return track;
                }
            }
            return null;
        }, TestTrack.class);
        return found != null ? found : createTrack(type);
    }

    /**
     * Creates a track of the given type at the end of the root group, as one undo step.
     */
    public TestTrack createTrack(final TrackType type) {
        return (TestTrack) this.getWrapper(() -> {
            final DeviceEventSink group = ((Project2) this.model).getRootTrackGroup();
            group.attachTrack(group.createTrack(type));
            final List<ChannelTrack> tracks = group.getChannelTracks();
            return tracks.get(tracks.size() - 1);
        }, TestTrack.class);
    }

    public TestTrack addTrack(final TrackType type) {
        return createTrack(type);
    }

    /**
     * The undo history the project is registered with.
     */
    private UndoHistory getUndoHistory() {
        return UndoHistory.historyOf((ModelObject) this.model);
    }

    public boolean canUndo() {
        return this.query(() -> getUndoHistory().getCurrentStack().canUndo());
    }

    public boolean canRedo() {
        return this.query(() -> getUndoHistory().getCurrentStack().canRedo());
    }

    public void undo() {
        this.execute(() -> getUndoHistory().undo());
    }

    public void redo() {
        this.execute(() -> getUndoHistory().redo());
    }

    /**
     * Closes the project: it is disposed of.
     */
    public void close() {
        dispose();
    }

    public void dispose() {
        this.execute(((Project2) this.model)::dispose);
    }

    /**
     * Saves the project to a new file in the test output folder; reload reads that file back.
     */
    public void save() {
        this.execute(() -> {
            try {
                final File dir = this.getTest().getTestOutputDirectory();
                dir.mkdirs();
                final File file = File.createTempFile("project", ".project", dir);
                ((ModelObject) this.model).save(file, SerialOptions.defaults(), null);
                this.savedFile = file;
            } catch (final IOException e) {
                this.reportException("Could not save the project", e);
            }
        });
    }

    /**
     * Opens the file that save wrote last as a project of its own and returns it.
     */
    public TestProject reload() {
        if (this.savedFile == null) {
            this.reportError("The project was not saved before reload");
            return null;
        }
        return this.getTest().openTestProject(this.savedFile);
    }
    public TestProjectSettings getProjectSettings() {
        return (TestProjectSettings) this.getWrapper(() -> this.model, TestProjectSettings.class);
    }

    public TestItemSelection getSelection() {
        return (TestItemSelection) this.getWrapper(((Project2) this.model)::getSelection, TestItemSelection.class);
    }

    /**
     * The transport's tempo.
     */
    public double getTempo() {
        return this.query(() -> ((Project2) this.model).getTransport().getTempo());
    }

    /**
     * The sample position of the beat time at the transport's tempo and the test's sample rate.
     */
    public double getSampleTime(final double beatTime) {
        return beatTime * 60.0 / getTempo() * getTest().getSampleRate();
    }

    /**
     * Starts the project: its engine is activated and the test waits until the project is idle.
     */
    public void start() {
        activateEngine();
        waitUntilIdle();
    }

    public void activateEngine() {
        this.perform(((Project2) this.model)::activateEngine);
    }

    /**
     * Shows the project in a window of the application.
     */
    public void show() {
        this.perform(() -> getTest().getApplication().showProject((Project2) this.model));
    }

    public boolean hasLocalEngine() {
        return this.query(((Project2) this.model)::isLocal);
    }

    /**
     * Sends what changed in the project to the engine.
     */
    public void syncWithEngine() {
        this.perform(((Project2) this.model)::flushUpdates);
    }

    /**
     * Waits until the project no longer waits for its engine and has no pending changes.
     */
    public void waitUntilIdle() {
        while (this.query(() -> ((Project2) this.model).isWaitingToConnect() || ((Project2) this.model).getPendingOperation() != null)) {
            Thread.yield();
        }
    }

    /**
     * Waits until each device of the project that one of the filters accepts has loaded.
     */
    public void waitForDevices(final DeviceFilter[] filters) {
        waitUntilIdle();
        for (final DeviceFilter filter : filters) {
            while (this.query(() -> ((Project2) this.model).hasLoadingDevice(filter))) {
                Thread.yield();
            }
        }
    }

    /**
     * Checks that the project's objects, or the given ones of them, are consistent.
     */
    public void verifyObjects(final Object... objects) {
        this.execute(() -> {
            final Object[] targets = objects.length == 0 ? new Object[] {this.model} : objects;
            for (final Object target : targets) {
                this.owner.check(target).validate();
            }
        });
    }

    /**
     * Takes the project back to a state without tracks, as a shared project is between tests.
     */
    public void reset() {
        this.perform(() -> {
            final DeviceEventSink group = ((Project2) this.model).getRootTrackGroup();
            while (group.getMainTrackCount() > 0) {
                group.removeTrack(group.getMainTrack(group.getMainTrackCount() - 1));
            }
        });
    }

    // A walk over the project's tracks, one after the other: current is the track reached,
    // next moves on, end closes the walk.

    public boolean hasMore() {
        return this.walkIndex < getTracks().size();
    }

    public TestTrack current() {
        return getTracks().get(this.walkIndex);
    }

    public void next() {
        this.walkIndex++;
    }

    public void end() {
        this.walkIndex = 0;
    }

    private int walkIndex;

    private File savedFile;
}
