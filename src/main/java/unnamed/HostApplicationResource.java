/*
 * Holds the host application's state as a model object: a presence flag and a name, whose
 * listeners are keyed by a numeric property id, and three ordered lists (audio destinations, audio
 * sources, note sources), each with its own list of attached refs. Scalar setters call
 * recordChange, then store the value, then call fireValueChanged. List mutators tell every
 * attached ref of an insertion after it happens and of a removal before it happens. One shared
 * instance is built when the class loads.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The host application, as {@link HostApplicationRouting} describes it: whether one is present,
 * its name, and the audio sources, audio destinations and note sources it offers. A setter records
 * the change, then stores the value and tells the member's listeners; a change only stores and
 * tells; bind and unbind add and remove a listener of the member; the lists tell their attached
 * listeners of each insertion and removal.
 */
public class HostApplicationResource extends ModelObject {
    /**
     * Built eagerly when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final HostApplicationResource INSTANCE = new HostApplicationResource();

    boolean hostApplicationPresent;
    String hostApplicationName;
    List audioDestinations = new ArrayList();
    /**
     * Refs told of changes to audioDestinations; the other two ref lists do the same for their own
     * lists.
     */
    private final List<ActionRef> audioDestinationsRefs = new ArrayList<>();
    List audioSources = new ArrayList();
    private final List<ActionRef> audioSourcesRefs = new ArrayList<>();
    List noteSources = new ArrayList();
    private final List<ActionRef> noteSourcesRefs = new ArrayList<>();

    public boolean isHostApplicationPresent() {
        return hostApplicationPresent;
    }

    public void setHostApplicationPresent(final boolean value) {
        // The change is recorded against the property found under 14067 before the field changes;
        // the same id keys the listeners bound, unbound and told here, so every use must stay in
        // step.
        recordChange(HostApplicationRouting.INSTANCE.findProperty(14067), this, value);
        hostApplicationPresent = value;
        fireValueChanged(14067);
    }

    public void changeHostApplicationPresent(final boolean value) {
        // Stores and notifies like the setter but skips recordChange.
        hostApplicationPresent = value;
        fireValueChanged(14067);
    }

    public void bindHostApplicationPresent(final ParameterValue listener) {
        getValueListeners(14067).add(listener);
    }

    public void unbindHostApplicationPresent(final ParameterValue listener) {
        getValueListeners(14067).remove(listener);
    }

    public String getHostApplicationName() {
        return hostApplicationName;
    }

    public void setHostApplicationName(final String value) {
        // Unlike the presence flag, the name has no change-only variant here, so this write is
        // always recorded.
        recordChange(HostApplicationRouting.INSTANCE.findProperty(14064), this, value);
        hostApplicationName = value;
        fireValueChanged(14064);
    }

    public void bindHostApplicationName(final ParameterValue listener) {
        getValueListeners(14064).add(listener);
    }

    public void unbindHostApplicationName(final ParameterValue listener) {
        getValueListeners(14064).remove(listener);
    }

    public List getAudioDestinations() {
        // Returns the live list: adding or removing through it tells no attached ref.
        return audioDestinations;
    }

    public int getAudioDestinationCount() {
        return audioDestinations.size();
    }

    public ModelObject getAudioDestination(final int index) {
        // Throws IndexOutOfBoundsException for a bad index, and ClassCastException if the element
        // is not a ModelObject.
        return (ModelObject) audioDestinations.get(index);
    }

    public int indexOfAudioDestination(final AudioDestination item) {
        // Returns -1 when the item is absent; matching uses equals.
        return audioDestinations.indexOf(item);
    }

    public void insertAudioDestination(final HostDestinationNode item, final int index) {
        audioDestinations.add(index, item);
        // Iterates over a copy so a ref may attach or detach while it is being notified; each ref
        // gets the index and a count of 1 after the add.
        for (final ActionRef ref : new ArrayList<>(audioDestinationsRefs)) {
            ref.insertedItems(null, index, 1);
        }
    }

    public void placeAudioDestination(final HostDestinationNode item, final int index, final boolean dispose) {
        // Checked only when assertions are enabled; otherwise the element at index is removed,
        // whatever it is.
        assert audioDestinations.get(index) == item;
        // Refs are told before the removal, while the item still sits at index; removing index 2
        // of five items tells each ref (2, 1), then the list shrinks to four.
        for (final ActionRef ref : new ArrayList<>(audioDestinationsRefs)) {
            ref.aboutToRemoveItems(null, index, 1);
        }
        audioDestinations.remove(index);
        // With dispose false, the removed item is left intact for the caller.
        if (dispose) {
            ((ModelObject) item).dispose();
        }
    }

    public void clearAudioDestinations() {
        // An empty list returns early, so refs never receive a removal of zero items.
        if (audioDestinations.isEmpty()) {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(audioDestinationsRefs)) {
            // Each ref is told the whole range from 0, e.g. (0, 3) for three items, before the
            // list is cleared.
            ref.aboutToRemoveItems(null, 0, audioDestinations.size());
        }
        audioDestinations.clear();
    }

    public void attachAudioDestinations(final ActionRef ref) {
        audioDestinationsRefs.add(ref);
    }

    public void detachAudioDestinations(final ActionRef ref) {
        audioDestinationsRefs.remove(ref);
    }

    public List getAudioSources() {
        return audioSources;
    }

    public int getAudioSourceCount() {
        return audioSources.size();
    }

    public ModelObject getAudioSource(final int index) {
        return (ModelObject) audioSources.get(index);
    }

    public int indexOfAudioSource(final AudioSource item) {
        return audioSources.indexOf(item);
    }

    public void insertAudioSource(final MixedSource item, final int index) {
        // Same insert, removal and clear protocol as the audio destinations; the note source
        // methods below follow it too.
        audioSources.add(index, item);
        for (final ActionRef ref : new ArrayList<>(audioSourcesRefs)) {
            ref.insertedItems(null, index, 1);
        }
    }

    public void placeAudioSource(final MixedSource item, final int index, final boolean dispose) {
        assert audioSources.get(index) == item;
        for (final ActionRef ref : new ArrayList<>(audioSourcesRefs)) {
            ref.aboutToRemoveItems(null, index, 1);
        }
        audioSources.remove(index);
        if (dispose) {
            ((ModelObject) item).dispose();
        }
    }

    public void clearAudioSources() {
        if (audioSources.isEmpty()) {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(audioSourcesRefs)) {
            ref.aboutToRemoveItems(null, 0, audioSources.size());
        }
        audioSources.clear();
    }

    public void attachAudioSources(final ActionRef ref) {
        audioSourcesRefs.add(ref);
    }

    public void detachAudioSources(final ActionRef ref) {
        audioSourcesRefs.remove(ref);
    }

    public List getNoteSources() {
        return noteSources;
    }

    public int getNoteSourceCount() {
        return noteSources.size();
    }

    public ModelObject getNoteSource(final int index) {
        return (ModelObject) noteSources.get(index);
    }

    public int indexOfNoteSource(final NoteSource item) {
        return noteSources.indexOf(item);
    }

    public void insertNoteSource(final CoreObject item, final int index) {
        noteSources.add(index, item);
        for (final ActionRef ref : new ArrayList<>(noteSourcesRefs)) {
            ref.insertedItems(null, index, 1);
        }
    }

    public void placeNoteSource(final CoreObject item, final int index, final boolean dispose) {
        assert noteSources.get(index) == item;
        for (final ActionRef ref : new ArrayList<>(noteSourcesRefs)) {
            ref.aboutToRemoveItems(null, index, 1);
        }
        noteSources.remove(index);
        if (dispose) {
            ((ModelObject) item).dispose();
        }
    }

    public void clearNoteSources() {
        if (noteSources.isEmpty()) {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(noteSourcesRefs)) {
            ref.aboutToRemoveItems(null, 0, noteSources.size());
        }
        noteSources.clear();
    }

    public void attachNoteSources(final ActionRef ref) {
        noteSourcesRefs.add(ref);
    }

    public void detachNoteSources(final ActionRef ref) {
        noteSourcesRefs.remove(ref);
    }

    private void fireValueChanged(final int id) {
        // Hands this resource to each listener bound under the id, in the collection's order.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

    /**
     * The one host application resource; every call returns the same instance.
     */
    public static HostApplicationResource getInstance() {
        return INSTANCE;
    }
}
