/*
 * Holds one document's hardware audio and note endpoints, its referenced plug-in devices, its
 * onset timelines and its missing-plug-in count and flag, and tells observers about changes. The
 * two scalar setters notify a per-field ListenerList, and only when the value really changes. The
 * five lists notify ActionRef listeners through the shared insert, remove and clear helpers. Both
 * listener maps are keyed by the field's name string, so a binding must use the exact string its
 * setter or helper fires under. A FieldView wraps a list so that list listeners can read it while
 * a notification is in progress.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state DocumentStateDescriptor describes: the hardware audio and note sources and destinations,
 * the plug-in devices the document refers to, the shared onset timelines and the missing plug-in
 * count and flag. The descriptor writes the fields straight (assign...) or through the setters;
 * value listeners are told after each change of a value, list listeners of each insertion and
 * removal in a list.
 */
public class DocumentState extends ModelObject {
    /**
     * Filled lazily by obtain and guarded by the class lock through that synchronized method.
     */
    private static DocumentState shared;

    /**
     * These lists are package-private and raw-typed. Writes made to them directly, rather than
     * through insert, remove or clear, reach no listener.
     */
    List hardwareAudioSources = new ArrayList();
    List hardwareAudioDestinations = new ArrayList();
    List hardwareNoteSources = new ArrayList();
    List hardwareNoteDestinations = new ArrayList();
    List referencedPluginDevices = new ArrayList();
    ModelObject sharedOnsetTimelines;
    /**
     * Assigning these two fields directly skips both the equality check and the listeners; only
     * the setters below notify.
     */
    int numMissingPlugins;
    boolean hasMissingPlugins;

    /**
     * Holds one ListenerList per scalar field name, created on the first bind or fire for that
     * name.
     */
    private final Map<String, ListenerList> valueListeners = new HashMap<>();
    /**
     * Holds the ActionRef list listeners per list field name. A ref bound twice is stored twice
     * and is told twice.
     */
    private final Map<String, List<ActionRef>> listListeners = new HashMap<>();

    public DocumentState() {
    }

    /** The one state the descriptor hands out as its default object, made on first use. */
    public static synchronized DocumentState obtain() {
        // The check and the creation both run under the class lock, so concurrent first calls
        // still get one instance.
        if (shared == null) {
            shared = new DocumentState();
        }
        return shared;
    }

    /** Field 14: the index of this state in the list that holds it, -1 while it is in none. */
    public int getBaseIntValue() {
        return getLocation() != null ? getLocation().getIndex() : -1;
    }

    public int getNumMissingPlugins() {
        return numMissingPlugins;
    }

    public void setNumMissingPlugins(final int value) {
        // Equal values fire nothing: setting 3 while 3 is held leaves listeners unnotified. The
        // field is written before firing, so listeners read the new value.
        if (value != numMissingPlugins) {
            numMissingPlugins = value;
            listeners("numMissingPlugins").fire(this);
        }
    }

    public void bindNumMissingPlugins(final ParameterValue listener) {
        listeners("numMissingPlugins").addListener(listener);
    }

    public void unbindNumMissingPlugins(final ParameterValue listener) {
        listeners("numMissingPlugins").removeListener(listener);
    }

    public boolean getHasMissingPlugins() {
        return hasMissingPlugins;
    }

    public void setHasMissingPlugins(final boolean value) {
        // The flag is kept apart from numMissingPlugins, so setting one never updates the other;
        // only an actual flip of the flag notifies.
        if (value != hasMissingPlugins) {
            hasMissingPlugins = value;
            listeners("hasMissingPlugins").fire(this);
        }
    }

    public void bindHasMissingPlugins(final ParameterValue listener) {
        listeners("hasMissingPlugins").addListener(listener);
    }

    public void unbindHasMissingPlugins(final ParameterValue listener) {
        listeners("hasMissingPlugins").removeListener(listener);
    }

    public ModelObject getSharedOnsetTimelines() {
        return sharedOnsetTimelines;
    }

    /**
     * Returns the live list, not a copy, so changes made through it reach no listener.
     */
    public List getHardwareAudioSources() { return hardwareAudioSources; }
    public int getHardwareAudioSourceCount() { return hardwareAudioSources.size(); }
    /**
     * The cast happens on read, so an item inserted as something other than a ModelObject fails
     * here with ClassCastException.
     */
    public ModelObject getHardwareAudioSource(final int index) { return (ModelObject) hardwareAudioSources.get(index); }
    public int indexOfHardwareAudioSource(final Object item) { return hardwareAudioSources.indexOf(item); }
    /**
     * Any index from 0 to the current size is accepted. A larger index throws from List.add before
     * any listener hears of it.
     */
    public void insertHardwareAudioSource(final Object item, final int index) { insert("hardwareAudioSources", hardwareAudioSources, item, index); }
    /**
     * Only the index picks the element to remove; the item argument is not read.
     */
    public void removeHardwareAudioSource(final Object item, final int index) { remove("hardwareAudioSources", hardwareAudioSources, index); }
    /**
     * Clearing an empty list sends no notification.
     */
    public void clearHardwareAudioSources() { clear("hardwareAudioSources", hardwareAudioSources); }
    public void bindHardwareAudioSources(final ActionRef ref) { bind("hardwareAudioSources", hardwareAudioSources, ref); }
    public void unbindHardwareAudioSources(final ActionRef ref) { unbind("hardwareAudioSources", hardwareAudioSources, ref); }

    public List getHardwareAudioDestinations() { return hardwareAudioDestinations; }
    public int getHardwareAudioDestinationCount() { return hardwareAudioDestinations.size(); }
    public ModelObject getHardwareAudioDestination(final int index) { return (ModelObject) hardwareAudioDestinations.get(index); }
    public int indexOfHardwareAudioDestination(final Object item) { return hardwareAudioDestinations.indexOf(item); }
    public void insertHardwareAudioDestination(final Object item, final int index) { insert("hardwareAudioDestinations", hardwareAudioDestinations, item, index); }
    public void removeHardwareAudioDestination(final Object item, final int index) { remove("hardwareAudioDestinations", hardwareAudioDestinations, index); }
    public void clearHardwareAudioDestinations() { clear("hardwareAudioDestinations", hardwareAudioDestinations); }
    public void bindHardwareAudioDestinations(final ActionRef ref) { bind("hardwareAudioDestinations", hardwareAudioDestinations, ref); }
    public void unbindHardwareAudioDestinations(final ActionRef ref) { unbind("hardwareAudioDestinations", hardwareAudioDestinations, ref); }

    public List getHardwareNoteSources() { return hardwareNoteSources; }
    public int getHardwareNoteSourceCount() { return hardwareNoteSources.size(); }
    public ModelObject getHardwareNoteSource(final int index) { return (ModelObject) hardwareNoteSources.get(index); }
    public int indexOfHardwareNoteSource(final Object item) { return hardwareNoteSources.indexOf(item); }
    public void insertHardwareNoteSource(final Object item, final int index) { insert("hardwareNoteSources", hardwareNoteSources, item, index); }
    public void removeHardwareNoteSource(final Object item, final int index) { remove("hardwareNoteSources", hardwareNoteSources, index); }
    public void clearHardwareNoteSources() { clear("hardwareNoteSources", hardwareNoteSources); }
    public void bindHardwareNoteSources(final ActionRef ref) { bind("hardwareNoteSources", hardwareNoteSources, ref); }
    public void unbindHardwareNoteSources(final ActionRef ref) { unbind("hardwareNoteSources", hardwareNoteSources, ref); }

    public List getHardwareNoteDestinations() { return hardwareNoteDestinations; }
    public int getHardwareNoteDestinationCount() { return hardwareNoteDestinations.size(); }
    public ModelObject getHardwareNoteDestination(final int index) { return (ModelObject) hardwareNoteDestinations.get(index); }
    public int indexOfHardwareNoteDestination(final Object item) { return hardwareNoteDestinations.indexOf(item); }
    public void insertHardwareNoteDestination(final Object item, final int index) { insert("hardwareNoteDestinations", hardwareNoteDestinations, item, index); }
    public void removeHardwareNoteDestination(final Object item, final int index) { remove("hardwareNoteDestinations", hardwareNoteDestinations, index); }
    public void clearHardwareNoteDestinations() { clear("hardwareNoteDestinations", hardwareNoteDestinations); }
    public void bindHardwareNoteDestinations(final ActionRef ref) { bind("hardwareNoteDestinations", hardwareNoteDestinations, ref); }
    public void unbindHardwareNoteDestinations(final ActionRef ref) { unbind("hardwareNoteDestinations", hardwareNoteDestinations, ref); }

    public List getReferencedPluginDevices() { return referencedPluginDevices; }
    public int getReferencedPluginDeviceCount() { return referencedPluginDevices.size(); }
    public ModelObject getReferencedPluginDevice(final int index) { return (ModelObject) referencedPluginDevices.get(index); }
    public int indexOfReferencedPluginDevice(final Object item) { return referencedPluginDevices.indexOf(item); }
    public void insertReferencedPluginDevice(final Object item, final int index) { insert("referencedPluginDevices", referencedPluginDevices, item, index); }
    public void clearReferencedPluginDevices() { clear("referencedPluginDevices", referencedPluginDevices); }
    public void bindReferencedPluginDevices(final ActionRef ref) { bind("referencedPluginDevices", referencedPluginDevices, ref); }
    public void unbindReferencedPluginDevices(final ActionRef ref) { unbind("referencedPluginDevices", referencedPluginDevices, ref); }

    /** The flag is the descriptor's removal flag; the device at the index is removed either way. */
    public void removeReferencedPluginDevice(final Object item, final int index, final boolean flag) {
        remove("referencedPluginDevices", referencedPluginDevices, index);
    }

    private ListenerList listeners(final String field) {
        // computeIfAbsent creates an entry on first use, so firing a field that nobody bound still
        // creates an empty ListenerList.
        return valueListeners.computeIfAbsent(field, key -> new ListenerList());
    }

    private List<ActionRef> refs(final String field) {
        // List listener entries are created lazily in the same way.
        return listListeners.computeIfAbsent(field, key -> new ArrayList<>());
    }

    private void insert(final String field, final List list, final Object item, final int index) {
        // The item goes in first, so a listener told of the insertion at index finds it there. The
        // reported count is always 1.
        list.add(index, item);
        final FieldView view = new FieldView(field, list);
        // Listeners are walked over a copy, so one that binds or unbinds while being told neither
        // disturbs this loop nor causes ConcurrentModificationException.
        for (final ActionRef ref : new ArrayList<>(refs(field))) {
            ref.insertedItems(view, index, 1);
        }
    }

    /** Listeners hear of the removal while the item can still be read. */
    private void remove(final String field, final List list, final int index) {
        final FieldView view = new FieldView(field, list);
        for (final ActionRef ref : new ArrayList<>(refs(field))) {
            ref.aboutToRemoveItems(view, index, 1);
        }
        list.remove(index);
    }

    private void clear(final String field, final List list) {
        // Returning early here means listeners never receive a removal of zero items.
        if (list.isEmpty()) {
            return;
        }
        final FieldView view = new FieldView(field, list);
        for (final ActionRef ref : new ArrayList<>(refs(field))) {
            // One notice covers the whole range: for a list of 4 items it sends start 0 and count
            // 4, before the clear.
            ref.aboutToRemoveItems(view, 0, list.size());
        }
        list.clear();
    }

    private void bind(final String field, final List list, final ActionRef ref) {
        // The ref is registered before it is told, so it already receives notices if it changes
        // the list inside addedAsListenerTo.
        refs(field).add(ref);
        ref.addedAsListenerTo(new FieldView(field, list));
    }

    private void unbind(final String field, final List list, final ActionRef ref) {
        // The ref is told while still registered and only then dropped. For a ref bound twice,
        // only its first occurrence is removed.
        ref.aboutToRemoveAsListenerFrom(new FieldView(field, list));
        refs(field).remove(ref);
    }

    /** One list field as the collection its list listeners are told about. */
    private final class FieldView implements IndexedCollection {
        /**
         * This name is the key into both listener maps, so listeners added through the view land
         * beside those bound on the outer object.
         */
        private final String field;
        /**
         * This is the backing list itself, so the view reads it live rather than holding a
         * snapshot.
         */
        private final List list;

        FieldView(final String field, final List list) {
            this.field = field;
            this.list = list;
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public Object get(final int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(final Object item) {
            return list.indexOf(item);
        }

        @Override
        public Object getValue() {
            // Hands out the backing list itself, so changes made through it bypass notification.
            return list;
        }

        @Override
        public boolean isFixedSize() {
            return false;
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return false;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            // Shares the outer valueListeners entry for this field name.
            listeners(field).addListener(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            listeners(field).removeListener(listener);
        }

        @Override
        public void addListener2(final ActionRef listener) {
            // Unlike bind, this adds the ref without calling addedAsListenerTo.
            refs(field).add(listener);
        }

        @Override
        public void removeListener2(final ActionRef listener) {
            // Likewise, this removes the ref without calling aboutToRemoveAsListenerFrom.
            refs(field).remove(listener);
        }
    }
}
