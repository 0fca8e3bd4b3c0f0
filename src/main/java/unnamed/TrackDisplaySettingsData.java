/*
 * Keeps a track's display values in plain fields and tells named listeners when they change. Each
 * value is keyed by its own field name in one shared listener registry: attach methods register a
 * listener under that key, detach methods remove it, and each setter first stores the new value
 * and then calls changed with the same key, so a listener that reads the getter back sees the new
 * value. The assign methods run the same change check, most of them by calling the setter. The two
 * lists send removing before an item leaves and inserted after one arrives, so listeners see the
 * list as it stands on each side.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * The display settings of one track, as TrackDisplaySettings routes them by property id: lane
 * heights, the joker lane, which automation lanes and note-editor channels are shown, the
 * selected expressions and filters, the device and channel selection. Listeners attached to a
 * value hear of each change of it; list listeners hear of items inserted and removed.
 */
public class TrackDisplaySettingsData extends ModelObject {
    /**
     * Registry shared by every value and both lists, keyed by strings that repeat the field names,
     * such as "jokerLaneHeight"; for each value, the attach, detach and notify calls all use the
     * same key.
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    /**
     * Read by getBaseValue, but no method here sets it or sends a change for it; as a
     * package-private field it starts at 0.
     */
    int baseValue;
    int jokerLaneHeight;
    int clipLaneHeight;
    /**
     * Held as a short and as a byte below, though their setters take an int, so the stored value
     * is narrowed by a cast.
     */
    short shortValue;
    byte insertionChannel;
    boolean hideJokerLaneInPermanentLanes;
    boolean automationShown;
    boolean jokerLaneInVisibleLanes;
    boolean jokerLanePinned;
    boolean jokerLaneLocked;
    boolean showAllAutomationLanes;
    boolean selectedForExport;
    boolean expressionSectionVisible;
    boolean valueSnappingEnabled;
    boolean auditionNotes;
    boolean visibleInNoteEditor;
    boolean lockedInNoteEditor;
    /**
     * Object-valued settings: their setters compare with Objects.equals, so null is an allowed
     * value and a move between null and a value counts as a change.
     */
    String selectedNoteExpression;
    NotePitchFilter notePitchFilter;
    AudioNoteExpression selectedAudioExpression;
    NoteChannelEditMode noteChannelEditMode;
    /**
     * Only read here: this class has no setter and no change key for it.
     */
    DeviceSelection deviceSelection;
    AutomationLane aboutToBeCreatedAutomationLane;
    JokerAutomationLane jokerAutomationLane;
    ClipSlot2 selectedAutomationParameter;
    /**
     * Stored as AbstractBase, while setCustomBouncePoint takes a BouncePoint and casts it on the
     * way in.
     */
    AbstractBase customBouncePoint;
    /**
     * Stored as Binding2; setBinding casts a Binding into it and getBinding hands it out cast to
     * ModelObject.
     */
    Binding2 binding;
    ChannelSelection channelSelection;
    /**
     * Raw lists: getVisibleAutomationLane casts each item it reads to VisibleAutomationLane, and
     * getShownNoteEditorChannelAndKey casts to NoteEditorChannelAndKey, so items must be of those
     * types.
     */
    List visibleAutomationLanes = new ArrayList();
    List shownNoteEditorChannelAndKeys = new ArrayList();

    public int getJokerLaneHeight() {
        return jokerLaneHeight;
    }

    public int getClipLaneHeight() {
        return clipLaneHeight;
    }

    public short getShortValue() {
        return shortValue;
    }

    public byte getInsertionChannel() {
        return insertionChannel;
    }

    /**
     * Stores and notifies only on a real change: setting 120 twice sends one event. The field is
     * written before changed runs.
     */
    public void setJokerLaneHeight(final int value) {
        if (jokerLaneHeight != value) {
            jokerLaneHeight = value;
            listeners.changed("jokerLaneHeight", value);
        }
    }

    public void setClipLaneHeight(final int value) {
        if (clipLaneHeight != value) {
            clipLaneHeight = value;
            listeners.changed("clipLaneHeight", value);
        }
    }

    /**
     * The check compares the stored short with the int argument before narrowing; only within
     * -32768 to 32767 does the cast keep the value as given. Listeners receive the int argument
     * itself.
     */
    public void setShortValue(final int value) {
        if (shortValue != value) {
            shortValue = (short) value;
            listeners.changed("shortValue", value);
        }
    }

    /**
     * Same pattern as setShortValue, narrowed to a byte: the cast keeps the value as given only
     * within -128 to 127.
     */
    public void setInsertionChannel(final int value) {
        if (insertionChannel != value) {
            insertionChannel = (byte) value;
            listeners.changed("insertionChannel", value);
        }
    }

    /**
     * Runs setJokerLaneHeight, change check and event included; the other assign methods for
     * primitive values likewise just run their setters.
     */
    public void assignJokerLaneHeight(final int value) {
        setJokerLaneHeight(value);
    }

    public void assignClipLaneHeight(final int value) {
        setClipLaneHeight(value);
    }

    public void assignShortValue(final int value) {
        setShortValue(value);
    }

    public void assignInsertionChannel(final int value) {
        setInsertionChannel(value);
    }

    /**
     * Registers the listener under "jokerLaneHeight", the key that setJokerLaneHeight notifies.
     */
    public void attachJokerLaneHeightSource(final ModulationSource listener) {
        listeners.listen("jokerLaneHeight", listener);
    }

    public void attachClipLaneHeightSource(final ModulationSource listener) {
        listeners.listen("clipLaneHeight", listener);
    }

    public void attachShortValueSource(final ModulationSource listener) {
        listeners.listen("shortValue", listener);
    }

    public void attachInsertionChannelSource(final ModulationSource listener) {
        listeners.listen("insertionChannel", listener);
    }

    /**
     * Takes the listener off the key it was attached under.
     */
    public void detachJokerLaneHeightSource(final ModulationSource listener) {
        listeners.unlisten("jokerLaneHeight", listener);
    }

    public void detachClipLaneHeightSource(final ModulationSource listener) {
        listeners.unlisten("clipLaneHeight", listener);
    }

    public void detachShortValueSource(final ModulationSource listener) {
        listeners.unlisten("shortValue", listener);
    }

    public void detachInsertionChannelSource(final ModulationSource listener) {
        listeners.unlisten("insertionChannel", listener);
    }

    /**
     * The boolean values follow the same pattern: a key equal to the field name, a setter with a
     * change check, and an assign method that runs the setter.
     */
    public void attachHideJokerLaneInPermanentLanesSource(final ModulationSource listener) {
        listeners.listen("hideJokerLaneInPermanentLanes", listener);
    }

    public void attachAutomationShownSource(final ModulationSource listener) {
        listeners.listen("automationShown", listener);
    }

    public void attachJokerLaneInVisibleLanesSource(final ModulationSource listener) {
        listeners.listen("jokerLaneInVisibleLanes", listener);
    }

    public void attachJokerLanePinnedSource(final ModulationSource listener) {
        listeners.listen("jokerLanePinned", listener);
    }

    public void attachJokerLaneLockedSource(final ModulationSource listener) {
        listeners.listen("jokerLaneLocked", listener);
    }

    public void attachShowAllAutomationLanesSource(final ModulationSource listener) {
        listeners.listen("showAllAutomationLanes", listener);
    }

    public void attachSelectedForExportSource(final ModulationSource listener) {
        listeners.listen("selectedForExport", listener);
    }

    public void attachExpressionSectionVisibleSource(final ModulationSource listener) {
        listeners.listen("expressionSectionVisible", listener);
    }

    public void attachValueSnappingEnabledSource(final ModulationSource listener) {
        listeners.listen("valueSnappingEnabled", listener);
    }

    public void attachAuditionNotesSource(final ModulationSource listener) {
        listeners.listen("auditionNotes", listener);
    }

    public void attachVisibleInNoteEditorSource(final ModulationSource listener) {
        listeners.listen("visibleInNoteEditor", listener);
    }

    public void attachLockedInNoteEditorSource(final ModulationSource listener) {
        listeners.listen("lockedInNoteEditor", listener);
    }

    public void detachHideJokerLaneInPermanentLanesSource(final ModulationSource listener) {
        listeners.unlisten("hideJokerLaneInPermanentLanes", listener);
    }

    public void detachAutomationShownSource(final ModulationSource listener) {
        listeners.unlisten("automationShown", listener);
    }

    public void detachJokerLaneInVisibleLanesSource(final ModulationSource listener) {
        listeners.unlisten("jokerLaneInVisibleLanes", listener);
    }

    public void detachJokerLanePinnedSource(final ModulationSource listener) {
        listeners.unlisten("jokerLanePinned", listener);
    }

    public void detachJokerLaneLockedSource(final ModulationSource listener) {
        listeners.unlisten("jokerLaneLocked", listener);
    }

    public void detachShowAllAutomationLanesSource(final ModulationSource listener) {
        listeners.unlisten("showAllAutomationLanes", listener);
    }

    public void detachSelectedForExportSource(final ModulationSource listener) {
        listeners.unlisten("selectedForExport", listener);
    }

    public void detachExpressionSectionVisibleSource(final ModulationSource listener) {
        listeners.unlisten("expressionSectionVisible", listener);
    }

    public void detachValueSnappingEnabledSource(final ModulationSource listener) {
        listeners.unlisten("valueSnappingEnabled", listener);
    }

    public void detachAuditionNotesSource(final ModulationSource listener) {
        listeners.unlisten("auditionNotes", listener);
    }

    public void detachVisibleInNoteEditorSource(final ModulationSource listener) {
        listeners.unlisten("visibleInNoteEditor", listener);
    }

    public void detachLockedInNoteEditorSource(final ModulationSource listener) {
        listeners.unlisten("lockedInNoteEditor", listener);
    }

    public boolean isHideJokerLaneInPermanentLanes() {
        return hideJokerLaneInPermanentLanes;
    }

    public boolean isAutomationShown() {
        return automationShown;
    }

    public boolean isJokerLaneInVisibleLanes() {
        return jokerLaneInVisibleLanes;
    }

    public boolean isJokerLanePinned() {
        return jokerLanePinned;
    }

    public boolean isJokerLaneLocked() {
        return jokerLaneLocked;
    }

    public boolean isShowAllAutomationLanes() {
        return showAllAutomationLanes;
    }

    public boolean isSelectedForExport() {
        return selectedForExport;
    }

    public boolean isExpressionSectionVisible() {
        return expressionSectionVisible;
    }

    public boolean isValueSnappingEnabled() {
        return valueSnappingEnabled;
    }

    public boolean isAuditionNotes() {
        return auditionNotes;
    }

    public boolean isVisibleInNoteEditor() {
        return visibleInNoteEditor;
    }

    public boolean isLockedInNoteEditor() {
        return lockedInNoteEditor;
    }

    /**
     * Flipping the flag notifies once; setting it to the value it already has sends nothing.
     */
    public void setHideJokerLaneInPermanentLanes(final boolean value) {
        if (hideJokerLaneInPermanentLanes != value) {
            hideJokerLaneInPermanentLanes = value;
            listeners.changed("hideJokerLaneInPermanentLanes", value);
        }
    }

    /**
     * Also reached from showAutomation, which passes true after storing a parameter.
     */
    public void setAutomationShown(final boolean value) {
        if (automationShown != value) {
            automationShown = value;
            listeners.changed("automationShown", value);
        }
    }

    public void setJokerLaneInVisibleLanes(final boolean value) {
        if (jokerLaneInVisibleLanes != value) {
            jokerLaneInVisibleLanes = value;
            listeners.changed("jokerLaneInVisibleLanes", value);
        }
    }

    public void setJokerLanePinned(final boolean value) {
        if (jokerLanePinned != value) {
            jokerLanePinned = value;
            listeners.changed("jokerLanePinned", value);
        }
    }

    public void setJokerLaneLocked(final boolean value) {
        if (jokerLaneLocked != value) {
            jokerLaneLocked = value;
            listeners.changed("jokerLaneLocked", value);
        }
    }

    public void setShowAllAutomationLanes(final boolean value) {
        if (showAllAutomationLanes != value) {
            showAllAutomationLanes = value;
            listeners.changed("showAllAutomationLanes", value);
        }
    }

    public void setSelectedForExport(final boolean value) {
        if (selectedForExport != value) {
            selectedForExport = value;
            listeners.changed("selectedForExport", value);
        }
    }

    public void setExpressionSectionVisible(final boolean value) {
        if (expressionSectionVisible != value) {
            expressionSectionVisible = value;
            listeners.changed("expressionSectionVisible", value);
        }
    }

    public void setValueSnappingEnabled(final boolean value) {
        if (valueSnappingEnabled != value) {
            valueSnappingEnabled = value;
            listeners.changed("valueSnappingEnabled", value);
        }
    }

    public void setAuditionNotes(final boolean value) {
        if (auditionNotes != value) {
            auditionNotes = value;
            listeners.changed("auditionNotes", value);
        }
    }

    public void setVisibleInNoteEditor(final boolean value) {
        if (visibleInNoteEditor != value) {
            visibleInNoteEditor = value;
            listeners.changed("visibleInNoteEditor", value);
        }
    }

    public void setLockedInNoteEditor(final boolean value) {
        if (lockedInNoteEditor != value) {
            lockedInNoteEditor = value;
            listeners.changed("lockedInNoteEditor", value);
        }
    }

    public void assignHideJokerLaneInPermanentLanes(final boolean value) {
        setHideJokerLaneInPermanentLanes(value);
    }

    public void assignAutomationShown(final boolean value) {
        setAutomationShown(value);
    }

    public void assignJokerLaneInVisibleLanes(final boolean value) {
        setJokerLaneInVisibleLanes(value);
    }

    public void assignJokerLanePinned(final boolean value) {
        setJokerLanePinned(value);
    }

    public void assignJokerLaneLocked(final boolean value) {
        setJokerLaneLocked(value);
    }

    public void assignShowAllAutomationLanes(final boolean value) {
        setShowAllAutomationLanes(value);
    }

    public void assignSelectedForExport(final boolean value) {
        setSelectedForExport(value);
    }

    public void assignExpressionSectionVisible(final boolean value) {
        setExpressionSectionVisible(value);
    }

    public void assignValueSnappingEnabled(final boolean value) {
        setValueSnappingEnabled(value);
    }

    public void assignAuditionNotes(final boolean value) {
        setAuditionNotes(value);
    }

    public void assignVisibleInNoteEditor(final boolean value) {
        setVisibleInNoteEditor(value);
    }

    public void assignLockedInNoteEditor(final boolean value) {
        setLockedInNoteEditor(value);
    }

    /**
     * Objects.equals makes the check null-safe: clearing to null notifies once, and an equal but
     * distinct string sends nothing and keeps the old instance.
     */
    public void setSelectedNoteExpression(final String value) {
        if (!java.util.Objects.equals(selectedNoteExpression, value)) {
            selectedNoteExpression = value;
            listeners.changed("selectedNoteExpression", value);
        }
    }

    public void assignSelectedNoteExpression(final String value) {
        setSelectedNoteExpression(value);
    }

    public String getSelectedNoteExpression() {
        return selectedNoteExpression;
    }

    public void attachSelectedNoteExpressionSource(final ModulationSource listener) {
        listeners.listen("selectedNoteExpression", listener);
    }

    public void detachSelectedNoteExpressionSource(final ModulationSource listener) {
        listeners.unlisten("selectedNoteExpression", listener);
    }

    public NotePitchFilter getNotePitchFilter() {
        return notePitchFilter;
    }

    public AudioNoteExpression getSelectedAudioExpression() {
        return selectedAudioExpression;
    }

    public NoteChannelEditMode getNoteChannelEditMode() {
        return noteChannelEditMode;
    }

    /**
     * Equality goes by the filter's equals, so an equal replacement is not stored and sends no
     * event.
     */
    public void setNotePitchFilter(final NotePitchFilter value) {
        if (!java.util.Objects.equals(notePitchFilter, value)) {
            notePitchFilter = value;
            listeners.changed("notePitchFilter", value);
        }
    }

    public void setSelectedAudioExpression(final AudioNoteExpression value) {
        if (!java.util.Objects.equals(selectedAudioExpression, value)) {
            selectedAudioExpression = value;
            listeners.changed("selectedAudioExpression", value);
        }
    }

    public void setNoteChannelEditMode(final NoteChannelEditMode value) {
        if (!java.util.Objects.equals(noteChannelEditMode, value)) {
            noteChannelEditMode = value;
            listeners.changed("noteChannelEditMode", value);
        }
    }

    public void assignNotePitchFilter(final NotePitchFilter value) {
        setNotePitchFilter(value);
    }

    public void assignSelectedAudioExpression(final AudioNoteExpression value) {
        setSelectedAudioExpression(value);
    }

    public void assignNoteChannelEditMode(final NoteChannelEditMode value) {
        setNoteChannelEditMode(value);
    }

    public void attachNotePitchFilterSource(final ModulationSource listener) {
        listeners.listen("notePitchFilter", listener);
    }

    public void attachSelectedAudioExpressionSource(final ModulationSource listener) {
        listeners.listen("selectedAudioExpression", listener);
    }

    public void attachNoteChannelEditModeSource(final ModulationSource listener) {
        listeners.listen("noteChannelEditMode", listener);
    }

    public void detachNotePitchFilterSource(final ModulationSource listener) {
        listeners.unlisten("notePitchFilter", listener);
    }

    public void detachSelectedAudioExpressionSource(final ModulationSource listener) {
        listeners.unlisten("selectedAudioExpression", listener);
    }

    public void detachNoteChannelEditModeSource(final ModulationSource listener) {
        listeners.unlisten("noteChannelEditMode", listener);
    }

    public DeviceSelection getDeviceSelection() {
        return deviceSelection;
    }

    public AutomationLane getAboutToBeCreatedAutomationLane() {
        return aboutToBeCreatedAutomationLane;
    }

    public JokerAutomationLane getJokerAutomationLane() {
        return jokerAutomationLane;
    }

    public ClipSlot2 getSelectedAutomationParameter() {
        return selectedAutomationParameter;
    }

    public AbstractBase getCustomBouncePoint() {
        return customBouncePoint;
    }

    public ModelObject getBinding() {
        return (ModelObject) binding;
    }

    public ChannelSelection getChannelSelection() {
        return channelSelection;
    }

    /**
     * Has the same check and event as assignSelectedAutomationParameter. Unlike showAutomation, it
     * sends nothing for an unchanged parameter and leaves automationShown alone.
     */
    public void setSelectedAutomationParameter(final ClipSlot2 value) {
        if (!java.util.Objects.equals(selectedAutomationParameter, value)) {
            selectedAutomationParameter = value;
            listeners.changed("selectedAutomationParameter", value);
        }
    }

    /**
     * The change check runs on the uncast argument before it is stored as AbstractBase; listeners
     * get the argument under "customBouncePoint".
     */
    public void setCustomBouncePoint(final BouncePoint value) {
        if (!java.util.Objects.equals(customBouncePoint, value)) {
            customBouncePoint = (AbstractBase) value;
            listeners.changed("customBouncePoint", value);
        }
    }

    /**
     * Accepts a Binding and keeps it as Binding2 through a cast; assignBinding takes a Binding2
     * directly and sends the same key.
     */
    public void setBinding(final Binding value) {
        if (!java.util.Objects.equals(binding, value)) {
            binding = (Binding2) value;
            listeners.changed("binding", value);
        }
    }

    /**
     * The only writer of this field in this class; it has no set counterpart.
     */
    public void assignAboutToBeCreatedAutomationLane(final AutomationLane value) {
        if (!java.util.Objects.equals(aboutToBeCreatedAutomationLane, value)) {
            aboutToBeCreatedAutomationLane = value;
            listeners.changed("aboutToBeCreatedAutomationLane", value);
        }
    }

    public void assignSelectedAutomationParameter(final ClipSlot2 value) {
        if (!java.util.Objects.equals(selectedAutomationParameter, value)) {
            selectedAutomationParameter = value;
            listeners.changed("selectedAutomationParameter", value);
        }
    }

    /**
     * Stores the AbstractBase without a cast and notifies under the same key as
     * setCustomBouncePoint.
     */
    public void assignCustomBouncePoint(final AbstractBase value) {
        if (!java.util.Objects.equals(customBouncePoint, value)) {
            customBouncePoint = value;
            listeners.changed("customBouncePoint", value);
        }
    }

    public void assignBinding(final Binding2 value) {
        if (!java.util.Objects.equals(binding, value)) {
            binding = value;
            listeners.changed("binding", value);
        }
    }

    /**
     * Object values use their field names as keys too; jokerAutomationLane and channelSelection
     * notify from their assign methods at the end of the class.
     */
    public void attachAboutToBeCreatedAutomationLaneSource(final ModulationSource listener) {
        listeners.listen("aboutToBeCreatedAutomationLane", listener);
    }

    public void attachJokerAutomationLaneSource(final ModulationSource listener) {
        listeners.listen("jokerAutomationLane", listener);
    }

    public void attachSelectedAutomationParameterSource(final ModulationSource listener) {
        listeners.listen("selectedAutomationParameter", listener);
    }

    public void attachCustomBouncePointSource(final ModulationSource listener) {
        listeners.listen("customBouncePoint", listener);
    }

    public void attachBindingSource(final ModulationSource listener) {
        listeners.listen("binding", listener);
    }

    public void attachChannelSelectionSource(final ModulationSource listener) {
        listeners.listen("channelSelection", listener);
    }

    public void detachAboutToBeCreatedAutomationLaneSource(final ModulationSource listener) {
        listeners.unlisten("aboutToBeCreatedAutomationLane", listener);
    }

    public void detachJokerAutomationLaneSource(final ModulationSource listener) {
        listeners.unlisten("jokerAutomationLane", listener);
    }

    public void detachSelectedAutomationParameterSource(final ModulationSource listener) {
        listeners.unlisten("selectedAutomationParameter", listener);
    }

    public void detachCustomBouncePointSource(final ModulationSource listener) {
        listeners.unlisten("customBouncePoint", listener);
    }

    public void detachBindingSource(final ModulationSource listener) {
        listeners.unlisten("binding", listener);
    }

    public void detachChannelSelectionSource(final ModulationSource listener) {
        listeners.unlisten("channelSelection", listener);
    }

    /**
     * Returns the live list, not a copy: an add or remove made through it changes this object but
     * sends no inserted or removing event.
     */
    public List getVisibleAutomationLanes() {
        return visibleAutomationLanes;
    }

    public List getShownNoteEditorChannelAndKeys() {
        return shownNoteEditorChannelAndKeys;
    }

    public int getBaseValue() {
        return baseValue;
    }

    public int getVisibleAutomationLaneCount() {
        return visibleAutomationLanes.size();
    }

    /**
     * The index must lie from 0 to the count minus 1, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public VisibleAutomationLane getVisibleAutomationLane(final int index) {
        return (VisibleAutomationLane) visibleAutomationLanes.get(index);
    }

    /**
     * Matches by equals and returns -1 when the lane is absent; the wider AutomationLaneEntry
     * parameter lets any entry be looked up.
     */
    public int indexOfVisibleAutomationLane(final AutomationLaneEntry lane) {
        return visibleAutomationLanes.indexOf(lane);
    }

    /**
     * The index may run from 0 to the current count, and the count itself appends. inserted fires
     * after the add with a length of 1, so listeners find the lane in place: inserting at 2 in a
     * list of 2 appends and reports index 2.
     */
    public void insertVisibleAutomationLane(final VisibleAutomationLane lane, final int index) {
        visibleAutomationLanes.add(index, lane);
        listeners.inserted("visibleAutomationLanes", visibleAutomationLanes, index, 1);
    }

    /**
     * Puts the lane at the index in place of the lane there.
     */
    public void placeVisibleAutomationLane(final VisibleAutomationLane lane, final int index) {
        // removing goes out while the old lane still sits at the index, then inserted once the new
        // one is set. The index must be below the count, as ArrayList.set requires.
        listeners.removing("visibleAutomationLanes", visibleAutomationLanes, index, 1);
        visibleAutomationLanes.set(index, lane);
        listeners.inserted("visibleAutomationLanes", visibleAutomationLanes, index, 1);
    }

    public void clearVisibleAutomationLanes() {
        // One removing call covers the range from 0 to the size before the clear, and no inserted
        // follows; on an empty list it reports a length of 0.
        listeners.removing("visibleAutomationLanes", visibleAutomationLanes, 0, visibleAutomationLanes.size());
        visibleAutomationLanes.clear();
    }

    /**
     * List listeners register through listenList, apart from value listeners, and hear the
     * inserted and removing events for this key.
     */
    public void attachVisibleAutomationLanesAction(final ActionRef action) {
        listeners.listenList("visibleAutomationLanes", action);
    }

    public void detachVisibleAutomationLanesAction(final ActionRef action) {
        listeners.unlistenList("visibleAutomationLanes", action);
    }

    public int getShownNoteEditorChannelAndKeyCount() {
        return shownNoteEditorChannelAndKeys.size();
    }

    public NoteEditorChannelAndKey getShownNoteEditorChannelAndKey(final int index) {
        return (NoteEditorChannelAndKey) shownNoteEditorChannelAndKeys.get(index);
    }

    /**
     * Matches by equals, returning -1 when absent, and accepts any ChannelAndKey.
     */
    public int indexOfShownNoteEditorChannelAndKey(final ChannelAndKey channelAndKey) {
        return shownNoteEditorChannelAndKeys.indexOf(channelAndKey);
    }

    /**
     * Same rules as insertVisibleAutomationLane: an index from 0 to the count, and inserted sent
     * after the add.
     */
    public void insertShownNoteEditorChannelAndKey(final NoteEditorChannelAndKey channelAndKey, final int index) {
        shownNoteEditorChannelAndKeys.add(index, channelAndKey);
        listeners.inserted("shownNoteEditorChannelAndKeys", shownNoteEditorChannelAndKeys, index, 1);
    }

    /**
     * Puts the channel and key at the index in place of the one there; with unique set, its
     * other places in the list are given up.
     */
    public void placeShownNoteEditorChannelAndKey(final NoteEditorChannelAndKey channelAndKey, final int index, final boolean unique) {
        // The replacement follows placeVisibleAutomationLane: removing, then set, then inserted,
        // all at one index.
        listeners.removing("shownNoteEditorChannelAndKeys", shownNoteEditorChannelAndKeys, index, 1);
        shownNoteEditorChannelAndKeys.set(index, channelAndKey);
        listeners.inserted("shownNoteEditorChannelAndKeys", shownNoteEditorChannelAndKeys, index, 1);
        if (unique) {
            // Scans from the end down, so a removal shifts only items already checked, and the
            // placed item, moved down one, stays above any later i. Items compare by identity, so
            // equal but distinct instances stay. Example: with [A,B,A,C], placing A at 3 gives
            // [A,B,A,A]; index 2 then index 0 go, leaving [B,A].
            for (int i = shownNoteEditorChannelAndKeys.size() - 1; i >= 0; i--) {
                if (i != index && shownNoteEditorChannelAndKeys.get(i) == channelAndKey) {
                    // Each duplicate is announced just before it leaves, one at a time, and no
                    // inserted follows.
                    listeners.removing("shownNoteEditorChannelAndKeys", shownNoteEditorChannelAndKeys, i, 1);
                    shownNoteEditorChannelAndKeys.remove(i);
                }
            }
        }
    }

    public void clearShownNoteEditorChannelAndKeys() {
        // As in clearVisibleAutomationLanes, a single removing call spans the whole list before it
        // empties.
        listeners.removing("shownNoteEditorChannelAndKeys", shownNoteEditorChannelAndKeys, 0, shownNoteEditorChannelAndKeys.size());
        shownNoteEditorChannelAndKeys.clear();
    }

    public void attachShownNoteEditorChannelAndKeysAction(final ActionRef action) {
        listeners.listenList("shownNoteEditorChannelAndKeys", action);
    }

    public void detachShownNoteEditorChannelAndKeysAction(final ActionRef action) {
        listeners.unlistenList("shownNoteEditorChannelAndKeys", action);
    }

    /**
     * The "show automation" action: shows the automation of the track with the parameter
     * selected.
     */
    public void showAutomation(final ClipSlot2 parameter) {
        // The parameter is stored and announced with no change check, so listeners hear it even
        // when it is already selected. Then automationShown turns on, which notifies only if it
        // was off, so parameter listeners hear first.
        selectedAutomationParameter = parameter;
        listeners.changed("selectedAutomationParameter", parameter);
        setAutomationShown(true);
    }

    /**
     * Compares by reference, not equals, so an equal but distinct lane object counts as a change
     * and is stored.
     */
    public void assignJokerAutomationLane(final JokerAutomationLane value) {
        if (jokerAutomationLane != value) {
            jokerAutomationLane = value;
            listeners.changed("jokerAutomationLane", value);
        }
    }

    /**
     * Also compares by reference: only the same instance is treated as unchanged.
     */
    public void assignChannelSelection(final ChannelSelection value) {
        if (channelSelection != value) {
            channelSelection = value;
            listeners.changed("channelSelection", value);
        }
    }
}
