/*
 * Holds the monitoring router's two flags, its cue destination and its list of audio destinations.
 * Each value member is keyed by a fixed id that MonitoringRouter.INSTANCE looks up, and it
 * notifies the ParameterValue listeners registered under that id. The destination list instead
 * notifies the ActionRef listeners held in its own list. Destination and source have getters only.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of the monitoring router, as {@link MonitoringRouter} describes it. A setter records
 * the change, then stores the value and tells the member's listeners; the other writes only store
 * and tell; the listener pairs add and remove a listener of the member; the lists tell their
 * attached listeners of each insertion and removal.
 */
public class RouterState extends ModelObject {
    boolean soloAsCue;
    boolean monoPreview;
    DestinationRef destination;
    NullDevice source;
    CueDestinationRef cueAndMonitor;
    /**
     * Items come in as AudioRouteRef, and getAudioDestinationAt casts each one to ModelObject.
     */
    List audioDestinations = new ArrayList();
    /**
     * Filled by addConnection; every insertion or removal in the destination list tells each of
     * these.
     */
    private final List<ActionRef> audioDestinationsRefs = new ArrayList<>();

    public boolean isSoloAsCue() {
        return soloAsCue;
    }

    public void setSoloAsCue(final boolean value) {
        // The change is recorded while the field still holds the old value; sendSoloAsCue stores
        // and fires without recording.
        recordChange(MonitoringRouter.INSTANCE.findProperty(4669), this, value);
        soloAsCue = value;
        fireValueChanged(4669);
    }

    public void sendSoloAsCue(final boolean value) {
        soloAsCue = value;
        fireValueChanged(4669);
    }

    /**
     * Adds the listener under id 4669; applySoloAsCueSource removes it again.
     */
    public void setSoloAsCueSource(final ParameterValue listener) {
        getValueListeners(4669).add(listener);
    }

    public void applySoloAsCueSource(final ParameterValue listener) {
        getValueListeners(4669).remove(listener);
    }

    public boolean isMonoPreview() {
        return monoPreview;
    }

    public void setMonoPreview(final boolean value) {
        recordChange(MonitoringRouter.INSTANCE.findProperty(4670), this, value);
        monoPreview = value;
        fireValueChanged(4670);
    }

    public void sendMonoPreview(final boolean value) {
        monoPreview = value;
        fireValueChanged(4670);
    }

    public void setMonoPreviewSource(final ParameterValue listener) {
        getValueListeners(4670).add(listener);
    }

    public void applyMonoPreviewSource(final ParameterValue listener) {
        getValueListeners(4670).remove(listener);
    }

    public DestinationRef getDestination() {
        return destination;
    }

    public NullDevice getSource() {
        return source;
    }

    public CueDestinationRef getCueAndMonitor() {
        return cueAndMonitor;
    }

    public void setCueAndMonitor(final CueDestinationRef value) {
        recordChange(MonitoringRouter.INSTANCE.findProperty(4668), this, value);
        cueAndMonitor = value;
        fireValueChanged(4668);
    }

    public void sendCueAndMonitor(final CueDestinationRef value) {
        cueAndMonitor = value;
        fireValueChanged(4668);
    }

    public void setCueAndMonitorSource(final ParameterValue listener) {
        getValueListeners(4668).add(listener);
    }

    /**
     * Removes the listener that setCueAndMonitorSource added under id 4668.
     */
    public void pushCueAndMonitorSource(final ParameterValue listener) {
        getValueListeners(4668).remove(listener);
    }

    public List getAudioDestinations() {
        return audioDestinations;
    }

    public int getAudioDestinationCount() {
        return audioDestinations.size();
    }

    public ModelObject getAudioDestinationAt(final int index) {
        return (ModelObject) audioDestinations.get(index);
    }

    public int indexOfAudioDestination(final AudioRouteKey item) {
        return audioDestinations.indexOf(item);
    }

    public void setAudioDestinationAt(final AudioRouteRef item, final int index) {
        // Later items shift right; an index equal to the count appends, and a larger one throws
        // before any listener is told.
        audioDestinations.add(index, item);
        // A copy is iterated so a listener can add or remove connections during the call without a
        // ConcurrentModificationException.
        for (final ActionRef ref : new ArrayList<>(audioDestinationsRefs)) {
            ref.insertedItems(null, index, 1);
        }
    }

    public void insertAudioDestination(final AudioRouteRef item, final int index) {
        // Listeners are told before the removal, so they still see the item; with assertions on,
        // the given item must sit at that index.
        assert audioDestinations.get(index) == item;
        for (final ActionRef ref : new ArrayList<>(audioDestinationsRefs)) {
            ref.aboutToRemoveItems(null, index, 1);
        }
        audioDestinations.remove(index);
    }

    public void clearAudioDestinations() {
        // An empty list returns early, so listeners never hear of a zero-item removal.
        if (audioDestinations.isEmpty()) {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(audioDestinationsRefs)) {
            // One call covers the whole range: with three items, each listener gets
            // aboutToRemoveItems(null, 0, 3) before the list is emptied.
            ref.aboutToRemoveItems(null, 0, audioDestinations.size());
        }
        audioDestinations.clear();
    }

    public void addConnection(final ActionRef ref) {
        audioDestinationsRefs.add(ref);
    }

    public void removeConnection(final ActionRef ref) {
        audioDestinationsRefs.remove(ref);
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new state with every member at its default.
     */
    public static RouterState defaultState() {
        // The flags are false, the references are null and the destination list is empty, as the
        // field initializers leave them.
        return new RouterState();
    }
}
