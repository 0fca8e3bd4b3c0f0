package com.drarovan.flt.app.testing;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;
import unnamed.Project2;
import unnamed.TrackType;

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
     * The first track of the given type; null when the project has none.
     */
    public TestTrack getTrack(final TrackType type) {
        return (TestTrack) this.getWrapper(() -> {
            for (final Object track : ((Project2) this.model).getTracks(true)) {
                if (((ChannelTrack) track).getTrackType() == type) {
                    return track;
                }
            }
            return null;
        }, TestTrack.class);
    }

    /**
     * Creates a track of the given type at the end of the root group, as one undo step.
     */
    public TestTrack createTrack(final TrackType type) {
        return (TestTrack) this.getWrapper(() -> {
            final DeviceEventSink group = ((Project2) this.model).getRootTrackGroup();
            group.createTrack(type);
            final List<ChannelTrack> tracks = group.getChannelTracks();
            return tracks.get(tracks.size() - 1);
        }, TestTrack.class);
    }

    public TestTrack addTrack(final TrackType type) {
        return createTrack(type);
    }

    public boolean canUndo() {
        return this.query(() -> getDocument().canUndo());
    }

    public boolean canRedo() {
        return this.query(() -> getDocument().canRedo());
    }

    public void undo() {
        this.perform(() -> getDocument().undo());
    }

    public void redo() {
        this.perform(() -> getDocument().redo());
    }

    public void close() {
        this.perform(((Project2) this.model)::dispose);
    }
}
