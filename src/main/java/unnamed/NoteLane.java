package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A lane of notes in a note editor, for one key or one sound: the notes on it, and the names the
 * key goes by. It is a model object, whose members its descriptors (NoteLaneProperties,
 * AudioTrackNoteLane) read and write.
 */
public class NoteLane extends com.drarovan.ramona.core.ModelObject implements TrackControllerSource {
    private final List<RangeSelector> notes = new ArrayList<>();
    private NamedNote namedNote;
    private UsedNote usedNote;
    // The track controller that lists the lane, when one does.
    private AbstractTrackController controller;
    private DataModel model;
    private int channel;
    private int index;
    // Read and written directly by NoteLaneProperties.
    int key;
    String name;
    String label;
    boolean enabled;
    boolean canDuplicate;
    // Read and written directly by AudioTrackNoteLane.
    String displayName;
    boolean shouldKeepLane;
    // The modulation source attached to each property, by property name.
    private final Map<String, ModulationSource> modulations = new HashMap<>();
    // The listeners bound to each property's value and to its reference, by property name.
    private final Map<String, ListenerList> valueListeners = new HashMap<>();
    private final Map<String, ListenerList> referenceListeners = new HashMap<>();
    // The event held for each channel and key, by channel and key (findNote).
    private final Map<Long, ChildTrackNode> keyNodes = new HashMap<>();

    public NoteLane() {
    }

    /**
     * The lane a track controller lists for a channel and key, with the named and the used note it
     * stands for (either may be null).
     */
    public NoteLane(final AbstractTrackController controller, final int channel, final int key,
                    final NamedNote namedNote, final UsedNote usedNote) {
        this.controller = controller;
        this.channel = channel;
        this.key = key;
        this.namedNote = namedNote;
        this.usedNote = usedNote;
    }

    /** The track controller that lists the lane, or null when none does. */
    @Override
    public AbstractTrackController getTrackController() {
        return controller;
    }

    /**
     * The modulation source attached to the property (key, name, label, canDuplicate, enabled), or
     * null when none is.
     */
    public ModulationSource getModulation(final String property) {
        return modulations.get(property);
    }

    public void setKeyModulation(final ModulationSource source) {
        setKeyModulationValue(source);
    }

    public void setKeyModulationValue(final ModulationSource source) {
        modulations.put("key", source);
    }

    public void setNameModulation(final ModulationSource source) {
        setNameModulationValue(source);
    }

    public void setNameModulationValue(final ModulationSource source) {
        modulations.put("name", source);
    }

    public void setLabelModulation(final ModulationSource source) {
        setLabelModulationValue(source);
    }

    public void setLabelModulationValue(final ModulationSource source) {
        modulations.put("label", source);
    }

    public void setCanDuplicateModulation(final ModulationSource source) {
        setCanDuplicateModulationValue(source);
    }

    public void setCanDuplicateModulationValue(final ModulationSource source) {
        modulations.put("canDuplicate", source);
    }

    public void setEnabledModulation(final ModulationSource source) {
        setEnabledModulationValue(source);
    }

    public void setEnabledModulationValue(final ModulationSource source) {
        modulations.put("enabled", source);
    }

    private static ListenerList listeners(final Map<String, ListenerList> map, final String property) {
        return map.computeIfAbsent(property, key -> new ListenerList());
    }

    /**
     * Tells the listeners bound to the property's value and to its reference that it changed.
     */
    private void changed(final String property) {
        listeners(valueListeners, property).fire(this);
        listeners(referenceListeners, property).fire(this);
    }

    public void setNameValue(final ParameterValue listener) {
        listeners(valueListeners, "name").addListener(listener);
    }

    public void setNameReference(final ParameterValue listener) {
        listeners(referenceListeners, "name").addListener(listener);
    }

    public void setDisplayNameValue(final ParameterValue listener) {
        listeners(valueListeners, "displayName").addListener(listener);
    }

    public void setDisplayNameReference(final ParameterValue listener) {
        listeners(referenceListeners, "displayName").addListener(listener);
    }

    public void setShouldKeepLaneValue(final ParameterValue listener) {
        listeners(valueListeners, "shouldKeepLane").addListener(listener);
    }

    public void setShouldKeepLaneReference(final ParameterValue listener) {
        listeners(referenceListeners, "shouldKeepLane").addListener(listener);
    }

    public void add(final RangeSelector note) {
        notes.add(note);
    }

    /** The event the lane holds for the channel and key; a new one when none is and create is set. */
    public ChildTrackNode findNote(final int group, final int key, final boolean create) {
        final long slot = ((long) group << 32) | (key & 0xffffffffL);
        ChildTrackNode node = keyNodes.get(slot);
        if (node == null && create) {
            node = new KeyRangeNode(group, key);
            keyNodes.put(slot, node);
        }
        return node;
    }

    /** Same as {@link #findNote}. */
    public ChildTrackNode getNoteAt(final int group, final int key, final boolean create) {
        return findNote(group, key, create);
    }

    /** Adds a note given by the note editor (its notes are the lane's range notes). */
    public void addNote(final MidiNote note) {
        add((RangeSelector) note);
    }

    /** Registers a note the lane took in with the object registry, as a fresh copy of a note is registered. */
    public void registerNote(final MidiNote note) {
        com.drarovan.ramona.core.ObjectRegistry.register(note);
    }

    /** Moves the note to start at the start, lasting the duration. */
    public void setNoteTiming(final AbstractPlayableClip note, final double start, final double duration) {
        note.setStart(start);
        note.setDuration(duration);
        note.setEnd(start + duration);
    }

    public List<RangeSelector> getNotes() {
        return notes;
    }

    /**
     * The notes that overlap the time from start to end.
     */
    public List getNotesBetween(final double start, final double end) {
        final List<RangeSelector> result = new ArrayList<>();
        for (final RangeSelector note : notes) {
            if (note.getStart() < end && note.getEnd() > start) {
                result.add(note);
            }
        }
        return result;
    }

    public void remove(final Object note) {
        notes.remove(note);
    }

    public void clear() {
        notes.clear();
    }

    /**
     * Removes the notes that overlap the time from start to end.
     */
    public void clearLaneRange(final double start, final double end) {
        for (final Iterator<RangeSelector> it = notes.iterator(); it.hasNext();) {
            final RangeSelector note = it.next();
            if (note.getStart() < end && note.getEnd() > start) {
                it.remove();
            }
        }
    }

    public List getNotesInRange(final double start, final double end) {
        return getNotesBetween(start, end);
    }

    public void clearRange(final double start, final double end) {
        clearLaneRange(start, end);
    }

    public NamedNote getNamedNote() {
        return namedNote;
    }

    public void setNamedNote(final NamedNote namedNote) {
        this.namedNote = namedNote;
    }

    public UsedNote getUsedNote() {
        return usedNote;
    }

    public void setUsedNote(final UsedNote usedNote) {
        this.usedNote = usedNote;
    }

    public DataModel getModel() {
        return model;
    }

    public void setModel(final DataModel model) {
        this.model = model;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(final int channel) {
        this.channel = channel;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public int getKey() {
        return key;
    }

    public void setKey(final int key) {
        setKeyValue(key);
    }

    public void setKeyValue(final int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        setNameValue(name);
        changed("name");
    }

    public void setNameValue(final String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        setLabelValue(label);
    }

    public void setLabelValue(final String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean canDuplicate() {
        return canDuplicate;
    }

    public void setCanDuplicate(final boolean canDuplicate) {
        this.canDuplicate = canDuplicate;
    }

    /**
     * A copy of the lane (its notes, names and flags), put right after it in its track controller's
     * list when one lists it.
     */
    public NoteLane duplicate() {
        final NoteLane copy = new NoteLane(controller, channel, key, namedNote, usedNote);
        copy.notes.addAll(notes);
        copy.model = model;
        copy.name = name;
        copy.label = label;
        copy.enabled = enabled;
        copy.canDuplicate = canDuplicate;
        copy.displayName = displayName;
        copy.shouldKeepLane = shouldKeepLane;
        if (controller != null) {
            final ObservableArrayList lanes = (ObservableArrayList) controller.getNoteList();
            lanes.add(lanes.indexOf(this) + 1, copy);
        }
        return copy;
    }

    public void changeName(final String name) {
        setName(name);
    }

    public void applyName(final String name) {
        setName(name);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void applyDisplayName(final String displayName) {
        this.displayName = displayName;
        changed("displayName");
    }

    public boolean getShouldKeepLane() {
        return shouldKeepLane;
    }

    public void changeShouldKeepLane(final boolean shouldKeepLane) {
        this.shouldKeepLane = shouldKeepLane;
        changed("shouldKeepLane");
    }

    public void applyShouldKeepLane(final boolean shouldKeepLane) {
        changeShouldKeepLane(shouldKeepLane);
    }
}
