package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A track's input or output as a node of the signal graph: a port of one kind, named after its
 * track, placed at a depth along the signal flow, telling its listeners when it changes. (The kind
 * alone is the {@link PortType} a container's input port gives.)
 */
public class TrackPortNode {
    private final TrackBase track;
    private PortType kind;
    private String name;
    private int depth;
    private final List<ValueChangeListener> listeners = new ArrayList<>();

    public TrackPortNode(final TrackBase track, final PortType kind) {
        this.track = track;
        this.kind = kind;
    }

    public TrackBase getTrack() {
        return track;
    }

    public PortType getKind() {
        return kind;
    }

    public void setKind(final PortType kind) {
        this.kind = kind;
        fireChanged();
    }

    public String getName() {
        return name;
    }

    /** Takes the name of its track again, after the track was renamed. */
    public void refreshName() {
        name = track.getName();
        fireChanged();
    }

    /** The node's depth along the signal flow, as the graph's layout placed it. */
    public int getDepth() {
        return depth;
    }

    public void setDepth(final int depth) {
        this.depth = depth;
        fireChanged();
    }

    /** Puts the node back at the start of the signal flow, under its track's current name. */
    public void reset() {
        depth = 0;
        name = track.getName();
        fireChanged();
    }

    /** Adds the listener once: adding it again changes nothing. */
    public void addListener(final ValueChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(final ValueChangeListener listener) {
        listeners.remove(listener);
    }

    private void fireChanged() {
        for (final ValueChangeListener listener : new ArrayList<>(listeners)) {
            listener.valueChanged(this);
        }
    }
}
