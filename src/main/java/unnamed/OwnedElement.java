package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of an element that belongs to an owner and plays through a sequencer (its context). The
 * markers linked to the element are held in the order they were added; the list is made with the
 * first one.
 */
public abstract class OwnedElement {
    private final Object owner;
    /** The sequencer the element plays through. */
    protected final Sequencer context;
    /** The markers linked to the element, or null while none has been added. */
    protected List markers;

    protected OwnedElement(final Object owner, final Sequencer sequencer) {
        this.owner = owner;
        this.context = sequencer;
    }

    public Object getOwner() {
        return owner;
    }

    public Sequencer getSequencer() {
        return context;
    }

    /** Links a marker to the element. */
    public void addMarker(final LinkableMarker marker) {
        if (markers == null) {
            markers = new ArrayList();
        }
        markers.add(marker);
    }

    /** Unlinks a marker; the list is dropped with its last marker. */
    public void removeMarker(final LinkableMarker marker) {
        if (markers != null) {
            markers.remove(marker);
            if (markers.isEmpty()) {
                markers = null;
            }
        }
    }
}
