package unnamed;

import com.drarovan.ramona.core.EventScheduler;
import com.drarovan.ramona.core.ModelObject;

import java.util.function.Consumer;

/**
 * Base of the clips of the document (note clips, audio clips): model objects that live on a
 * track's lanes or in its launcher slots. It tells the listeners attached to it where the engine
 * plays in it.
 */
public abstract class ClipBase extends ModelObject {

    /** The unit the clip's times are kept in. */
    private BeatUnit unit;
    /** Listeners of the playback position (the clip descriptor's id 6348). */
    private ValueChangeSupport positionListeners;
    /** The target holding the clip's own events, or null while it plays those of its layer. */
    protected EventTarget ownTarget;

    /** Ties the clip to the unit its times are kept in; the subclass's restore step calls it. */
    protected final void restoreFrom(final BeatUnit unit) {
        this.unit = unit;
    }

    /** The scheduler of the events the clip lies in, or null while it is outside one. */
    public abstract EventScheduler getScheduler();

    /** The reference of the object that owns the clip, or null while it has none. */
    public abstract Object getOwnerRef();

    protected abstract Defaults createDefaults();

    /** Whether the clip plays events of its own (held by its own target) rather than its layer's. */
    public boolean hasOwnEvents() {
        return ownTarget != null;
    }

    /** The connector the clip plays through, or null. */
    public abstract PathConnector getConnector();

    /** Where the clip's regions are sent. */
    public abstract NoteSink getNoteSink();

    /** Hands the objects the clip writes out to the consumer: its own event target, when it has one. */
    protected void writeTo(final Consumer out) {
        if (ownTarget != null) {
            out.accept(ownTarget);
        }
    }

    /** Told after a timed child came under the clip at the position; the base has nothing to update. */
    protected void onChildAdded(final TimedContainer child, final double insertPos) {
        assert isValidState();
    }

    /** Told after a timed child left the clip from the position; the base has nothing to update. */
    protected void onChildRemoved(final TimedContainer child, final double removedPos) {
        assert isValidState();
    }

    /** Adds a listener of where the engine plays in the clip. */
    public void attachListener(final ParameterValue listener) {
        if (positionListeners == null) {
            positionListeners = new ValueChangeSupport();
        }
        positionListeners.addListener(listener);
    }

    /** Removes a listener that attachListener added. */
    public void detachListener(final ParameterValue listener) {
        if (positionListeners != null) {
            positionListeners.removeListener(listener);
        }
    }

    /** Tells the attached listeners that the playback position changed from old to value. */
    protected void firePositionChanged(final double value, final double old) {
        if (positionListeners != null) {
            positionListeners.fireValueChanged(this, value, old);
        }
    }

    /** Told after the value under the key changed in the source; the base has nothing to update. */
    protected void onEventChanged(final Object key, final Object oldValue, final ModelObject source) {
        assert isValidState();
    }

    /** Told after an object the clip depends on changed; the base has nothing to update. */
    protected void onChildChanged(final ModelObject item) {
        assert isValidState();
    }

    /** Told with the scheduler of the event being processed; the base has nothing to run then. */
    protected void scheduleAfterEvent(final EventScheduler scheduler) {
        assert isValidState();
    }

    /** Told after the clip was enabled or disabled; the base has nothing more to update. */
    protected void onEnabledChanged(final boolean enabled) {
        assert isValidState();
    }

    /** Told after the clip's edit and loop range changed; the base has nothing more to update. */
    protected void updateRange(final double editStart, final double editEnd, final double loopStart, final double loopEnd,
            final double endBound, final Context context) {
        assert isValidState();
    }
}
