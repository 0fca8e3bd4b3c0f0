/*
 * Holds the display state of one item in plain fields and tells bound listeners when a value
 * changes. Each id-backed value has a getter, a setter that stores the value and then fires it to
 * the listeners registered under its numeric id, an update method that calls the setter only when
 * the value differs, and attach and detach methods that add or remove a listener under that same
 * id. The list of additional page selectors has its own listeners, which are told of insertions
 * and removals around each edit before the whole list is fired under id 7037. The name source
 * reaches a separate listener list through an event that carries its old and new values.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The display settings of an item (a device's panel and window, an editor's shown sections), the
 * resource that DeviceDisplaySettings describes. Each value is kept in a field; set and update
 * store it and tell the value listeners of its parameter id, which attach and detach add and remove.
 */
public class DisplaySettings extends ModelObject {

    /**
     * Created once when the class loads, and getDefault hands out this same object, so a setter
     * called on it changes what every caller sees.
     */
    private static final DisplaySettings DEFAULT = new DisplaySettings();

    /** The shared instance that holds the default values. */
    public static DisplaySettings getDefault() {
        return DEFAULT;
    }

    /**
     * Package-private like most fields here, so code in the same package can write it directly;
     * such writes bypass the setters and fire no listeners. This one has no setter in the class,
     * so that is the only way it changes.
     */
    int selectedChildChainIndex;
    int parameterListColumnCount;
    int selectedModulationTab;
    int deviceWindowX;
    int deviceWindowY;
    int deviceWindowWidth;
    int deviceWindowHeight;
    int deviceWindowScreenIndex;
    int inheritedIntValue;
    boolean showOnlyAutomatedParameters;
    boolean expanded;
    boolean remoteControlsVisible;
    boolean modulatorsVisible;
    boolean deviceWindowPositionKnown;
    boolean deviceWindowSizeKnown;
    boolean deviceWindowPinned;
    boolean deviceWindowUndocked;
    /**
     * Starts empty rather than null, but setParameterSearchString can still store null; the update
     * method compares with Objects.equals, so null on either side does not throw.
     */
    String parameterSearchString = "";
    PluginDeviceViewMode pluginDeviceViewMode;
    NestedDeviceChain selectedChildChain;
    RemoteControlsEditorSelection remoteControlsEditorSelection;
    MainRemoteControlsPageSelector remoteControlsPageSelector;
    /**
     * Raw list of AdditionalRemoteControlsPageSelector items; the typed getter casts on the way
     * out, so any other object put in through the list that
     * getAdditionalRemoteControlsPageSelectors returns raises ClassCastException there.
     */
    List additionalRemoteControlsPageSelectors = new ArrayList();
    /**
     * Final and created as false, so effectTracksVisible() returns the same object for the life of
     * these settings, and bindings made on it keep following the current value.
     */
    private final SettableBoolean effectTracksVisible = new SettableBoolean(false);
    private final SettableBoolean detailVisible = new SettableBoolean(false);
    ClipEventSink arrangerEditorSelection;
    ModulationSource2 nameSource;
    /**
     * Receivers of name-source events only; the per-id value listeners used by fire are a separate
     * set, reached through getValueListeners.
     */
    private final List<ParameterValue> listeners = new ArrayList<>();
    private ZoomModel zoom;

    public DisplaySettings() {
        // The only field the constructor sets; -1 lies below any index counted from zero, while
        // the other ints start at 0, the booleans at false and the references at null unless their
        // declaration initialises them.
        deviceWindowScreenIndex = -1;
    }

    /** The zoom of the view the settings are for; null until one is set. */
    public ZoomModel getZoom() {
        return zoom;
    }

    public void setZoom(final ZoomModel zoom) {
        // Stores the zoom without notifying anyone, unlike the id-backed setters.
        this.zoom = zoom;
    }

    public int getSelectedChildChainIndex() {
        return selectedChildChainIndex;
    }

    public int getParameterListColumnCount() {
        return parameterListColumnCount;
    }

    public void setParameterListColumnCount(final int value) {
        this.parameterListColumnCount = value;
        // Fires after the store, so a listener that reads the getter sees the new value; it fires
        // even when the value equals the old one, and callers that want to skip that use the
        // update method.
        fire(2987, value);
    }

    public void updateParameterListColumnCount(final int value) {
        // Compares ints with !=, so asking for 3 when the count is already 3 fires nothing, while
        // going from 3 to 4 stores and fires once.
        if (this.parameterListColumnCount != value) {
            setParameterListColumnCount(value);
        }
    }

    public void attachParameterListColumnCount(final ParameterValue binding) {
        // Registers under the same id that the setter fires, so the binding receives every value
        // stored by setParameterListColumnCount or by a changing update.
        getValueListeners(2987).add(binding);
    }

    public void detachParameterListColumnCount(final ParameterValue binding) {
        getValueListeners(2987).remove(binding);
    }

    public int getSelectedModulationTab() {
        return selectedModulationTab;
    }

    public void setSelectedModulationTab(final int value) {
        this.selectedModulationTab = value;
        fire(5922, value);
    }

    public void updateSelectedModulationTab(final int value) {
        if (this.selectedModulationTab != value) {
            setSelectedModulationTab(value);
        }
    }

    public void attachSelectedModulationTab(final ParameterValue binding) {
        getValueListeners(5922).add(binding);
    }

    public void detachSelectedModulationTab(final ParameterValue binding) {
        getValueListeners(5922).remove(binding);
    }

    public int getDeviceWindowX() {
        return deviceWindowX;
    }

    public void setDeviceWindowX(final int value) {
        this.deviceWindowX = value;
        fire(7413, value);
    }

    public void updateDeviceWindowX(final int value) {
        if (this.deviceWindowX != value) {
            setDeviceWindowX(value);
        }
    }

    public void attachDeviceWindowX(final ParameterValue binding) {
        getValueListeners(7413).add(binding);
    }

    public void detachDeviceWindowX(final ParameterValue binding) {
        getValueListeners(7413).remove(binding);
    }

    public int getDeviceWindowY() {
        return deviceWindowY;
    }

    public void setDeviceWindowY(final int value) {
        this.deviceWindowY = value;
        fire(7414, value);
    }

    public void updateDeviceWindowY(final int value) {
        if (this.deviceWindowY != value) {
            setDeviceWindowY(value);
        }
    }

    public void attachDeviceWindowY(final ParameterValue binding) {
        getValueListeners(7414).add(binding);
    }

    public void detachDeviceWindowY(final ParameterValue binding) {
        getValueListeners(7414).remove(binding);
    }

    public int getDeviceWindowWidth() {
        return deviceWindowWidth;
    }

    public void setDeviceWindowWidth(final int value) {
        this.deviceWindowWidth = value;
        fire(7415, value);
    }

    public void updateDeviceWindowWidth(final int value) {
        if (this.deviceWindowWidth != value) {
            setDeviceWindowWidth(value);
        }
    }

    public void attachDeviceWindowWidth(final ParameterValue binding) {
        getValueListeners(7415).add(binding);
    }

    public void detachDeviceWindowWidth(final ParameterValue binding) {
        getValueListeners(7415).remove(binding);
    }

    public int getDeviceWindowHeight() {
        return deviceWindowHeight;
    }

    public void setDeviceWindowHeight(final int value) {
        this.deviceWindowHeight = value;
        fire(7416, value);
    }

    public void updateDeviceWindowHeight(final int value) {
        if (this.deviceWindowHeight != value) {
            setDeviceWindowHeight(value);
        }
    }

    public void attachDeviceWindowHeight(final ParameterValue binding) {
        getValueListeners(7416).add(binding);
    }

    public void detachDeviceWindowHeight(final ParameterValue binding) {
        getValueListeners(7416).remove(binding);
    }

    public int getDeviceWindowScreenIndex() {
        return deviceWindowScreenIndex;
    }

    public void setDeviceWindowScreenIndex(final int value) {
        this.deviceWindowScreenIndex = value;
        // Setting -1 again restores the constructor's starting value, and listeners are still told
        // of it.
        fire(9687, value);
    }

    public void updateDeviceWindowScreenIndex(final int value) {
        if (this.deviceWindowScreenIndex != value) {
            setDeviceWindowScreenIndex(value);
        }
    }

    public void attachDeviceWindowScreenIndex(final ParameterValue binding) {
        getValueListeners(9687).add(binding);
    }

    public void detachDeviceWindowScreenIndex(final ParameterValue binding) {
        getValueListeners(9687).remove(binding);
    }

    /** The int value of id 14, which the base kind declares. */
    public int getInheritedIntValue() {
        return inheritedIntValue;
    }

    public boolean isShowOnlyAutomatedParameters() {
        return showOnlyAutomatedParameters;
    }

    public void setShowOnlyAutomatedParameters(final boolean value) {
        this.showOnlyAutomatedParameters = value;
        // The boolean is boxed to Boolean on its way into fire, so listeners receive an object
        // rather than a primitive.
        fire(2986, value);
    }

    public void updateShowOnlyAutomatedParameters(final boolean value) {
        if (this.showOnlyAutomatedParameters != value) {
            setShowOnlyAutomatedParameters(value);
        }
    }

    public void attachShowOnlyAutomatedParameters(final ParameterValue binding) {
        getValueListeners(2986).add(binding);
    }

    public void detachShowOnlyAutomatedParameters(final ParameterValue binding) {
        getValueListeners(2986).remove(binding);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean value) {
        this.expanded = value;
        fire(813, value);
    }

    public void updateExpanded(final boolean value) {
        if (this.expanded != value) {
            setExpanded(value);
        }
    }

    public void attachExpanded(final ParameterValue binding) {
        getValueListeners(813).add(binding);
    }

    public void detachExpanded(final ParameterValue binding) {
        getValueListeners(813).remove(binding);
    }

    public boolean areRemoteControlsVisible() {
        return remoteControlsVisible;
    }

    public void setRemoteControlsVisible(final boolean value) {
        this.remoteControlsVisible = value;
        fire(3618, value);
    }

    public void updateRemoteControlsVisible(final boolean value) {
        if (this.remoteControlsVisible != value) {
            setRemoteControlsVisible(value);
        }
    }

    public void attachRemoteControlsVisible(final ParameterValue binding) {
        getValueListeners(3618).add(binding);
    }

    public void detachRemoteControlsVisible(final ParameterValue binding) {
        getValueListeners(3618).remove(binding);
    }

    public boolean areModulatorsVisible() {
        return modulatorsVisible;
    }

    public void setModulatorsVisible(final boolean value) {
        this.modulatorsVisible = value;
        fire(6827, value);
    }

    public void updateModulatorsVisible(final boolean value) {
        if (this.modulatorsVisible != value) {
            setModulatorsVisible(value);
        }
    }

    public void attachModulatorsVisible(final ParameterValue binding) {
        getValueListeners(6827).add(binding);
    }

    public void detachModulatorsVisible(final ParameterValue binding) {
        getValueListeners(6827).remove(binding);
    }

    public boolean isDeviceWindowPositionKnown() {
        return deviceWindowPositionKnown;
    }

    public void setDeviceWindowPositionKnown(final boolean value) {
        this.deviceWindowPositionKnown = value;
        fire(7412, value);
    }

    public void updateDeviceWindowPositionKnown(final boolean value) {
        if (this.deviceWindowPositionKnown != value) {
            setDeviceWindowPositionKnown(value);
        }
    }

    public void attachDeviceWindowPositionKnown(final ParameterValue binding) {
        getValueListeners(7412).add(binding);
    }

    public void detachDeviceWindowPositionKnown(final ParameterValue binding) {
        getValueListeners(7412).remove(binding);
    }

    public boolean isDeviceWindowSizeKnown() {
        return deviceWindowSizeKnown;
    }

    public void setDeviceWindowSizeKnown(final boolean value) {
        this.deviceWindowSizeKnown = value;
        fire(9666, value);
    }

    public void updateDeviceWindowSizeKnown(final boolean value) {
        if (this.deviceWindowSizeKnown != value) {
            setDeviceWindowSizeKnown(value);
        }
    }

    public void attachDeviceWindowSizeKnown(final ParameterValue binding) {
        getValueListeners(9666).add(binding);
    }

    public void detachDeviceWindowSizeKnown(final ParameterValue binding) {
        getValueListeners(9666).remove(binding);
    }

    public boolean isDeviceWindowPinned() {
        return deviceWindowPinned;
    }

    public void setDeviceWindowPinned(final boolean value) {
        this.deviceWindowPinned = value;
        fire(9678, value);
    }

    public void updateDeviceWindowPinned(final boolean value) {
        if (this.deviceWindowPinned != value) {
            setDeviceWindowPinned(value);
        }
    }

    public void attachDeviceWindowPinned(final ParameterValue binding) {
        getValueListeners(9678).add(binding);
    }

    public void detachDeviceWindowPinned(final ParameterValue binding) {
        getValueListeners(9678).remove(binding);
    }

    public boolean hasDeviceWindowBeenUndocked() {
        return deviceWindowUndocked;
    }

    public void setDeviceWindowUndocked(final boolean value) {
        this.deviceWindowUndocked = value;
        fire(9682, value);
    }

    public void updateDeviceWindowUndocked(final boolean value) {
        if (this.deviceWindowUndocked != value) {
            setDeviceWindowUndocked(value);
        }
    }

    public void attachDeviceWindowUndocked(final ParameterValue binding) {
        getValueListeners(9682).add(binding);
    }

    public void detachDeviceWindowUndocked(final ParameterValue binding) {
        getValueListeners(9682).remove(binding);
    }

    public String getParameterSearchString() {
        return parameterSearchString;
    }

    public void setParameterSearchString(final String value) {
        this.parameterSearchString = value;
        fire(2985, value);
    }

    public void updateParameterSearchString(final String value) {
        // Objects.equals compares string content, so an equal but distinct string stores nothing
        // and fires nothing.
        if (!java.util.Objects.equals(this.parameterSearchString, value)) {
            setParameterSearchString(value);
        }
    }

    public void attachParameterSearchString(final ParameterValue binding) {
        getValueListeners(2985).add(binding);
    }

    public void detachParameterSearchString(final ParameterValue binding) {
        getValueListeners(2985).remove(binding);
    }

    public PluginDeviceViewMode getPluginDeviceViewMode() {
        return pluginDeviceViewMode;
    }

    public void setPluginDeviceViewMode(final PluginDeviceViewMode value) {
        this.pluginDeviceViewMode = value;
        fire(5006, value);
    }

    public void updatePluginDeviceViewMode(final PluginDeviceViewMode value) {
        // Uses the view mode's equals, and null equals only null, so moving between null and a
        // mode always fires.
        if (!java.util.Objects.equals(this.pluginDeviceViewMode, value)) {
            setPluginDeviceViewMode(value);
        }
    }

    public void attachPluginDeviceViewMode(final ParameterValue binding) {
        getValueListeners(5006).add(binding);
    }

    public void detachPluginDeviceViewMode(final ParameterValue binding) {
        getValueListeners(5006).remove(binding);
    }

    public NestedDeviceChain getSelectedChildChain() {
        return selectedChildChain;
    }

    public void setSelectedChildChain(final NestedDeviceChain value) {
        this.selectedChildChain = value;
        fire(814, value);
    }

    public void updateSelectedChildChain(final NestedDeviceChain value) {
        // Compares by reference, not equals, so a distinct chain object that is equal to the
        // current one is still stored and fired.
        if (this.selectedChildChain != value) {
            setSelectedChildChain(value);
        }
    }

    public void attachSelectedChildChain(final ParameterValue binding) {
        getValueListeners(814).add(binding);
    }

    public void detachSelectedChildChain(final ParameterValue binding) {
        getValueListeners(814).remove(binding);
    }

    public RemoteControlsEditorSelection getRemoteControlsEditorSelection() {
        // Neither this selection nor the main page selector below has a setter here, so
        // same-package code fills them by writing the fields directly.
        return remoteControlsEditorSelection;
    }

    public MainRemoteControlsPageSelector getRemoteControlsPageSelector() {
        return remoteControlsPageSelector;
    }

    public List getAdditionalRemoteControlsPageSelectors() {
        // Returns the field itself, so edits made through it bypass the list listeners and the
        // fire under id 7037.
        return additionalRemoteControlsPageSelectors;
    }

    public int getAdditionalRemoteControlsPageSelectorCount() {
        return additionalRemoteControlsPageSelectors.size();
    }

    public AdditionalRemoteControlsPageSelector getAdditionalRemoteControlsPageSelector(final int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return (AdditionalRemoteControlsPageSelector) additionalRemoteControlsPageSelectors.get(index);
    }

    public int indexOfAdditionalRemoteControlsPageSelector(final AdditionalRemoteControlsPageSelector selector) {
        // Returns -1 when the selector is absent, found by its equals.
        return additionalRemoteControlsPageSelectors.indexOf(selector);
    }

    public void addAdditionalRemoteControlsPageSelector(final AdditionalRemoteControlsPageSelector selector, final int index) {
        // A negative index appends: with three selectors and index -1, at becomes 3 and the item
        // goes last.
        final int at = index < 0 ? additionalRemoteControlsPageSelectors.size() : index;
        // An index above the size throws here, before any listener is told.
        additionalRemoteControlsPageSelectors.add(at, selector);
        // Iterates a copy, so a listener that detaches during its callback does not disturb the
        // loop; listeners are told only after the item is already in the list.
        for (final ActionRef ref : new ArrayList<>(listRefs)) {
            ref.insertedItems(null, at, 1);
        }
        // The whole-list fire comes after the per-item notices.
        fireList();
    }

    /** Inserts the selector at the index; with the flag set, one that is there already moves there. */
    public void insertAdditionalRemoteControlsPageSelector(final AdditionalRemoteControlsPageSelector selector, final int index, final boolean flag) {
        // With the flag off, old stays -1 and nothing is removed, so a selector that is already
        // present ends up in the list twice.
        final int old = flag ? additionalRemoteControlsPageSelectors.indexOf(selector) : -1;
        if (old >= 0) {
            for (final ActionRef ref : new ArrayList<>(listRefs)) {
                // Told before the removal, while index old still names the item.
                ref.aboutToRemoveItems(null, old, 1);
            }
            // The int overload of remove, so this drops by position, not by equality.
            additionalRemoteControlsPageSelectors.remove(old);
        }
        // Clamps to the size after the removal: moving A to 2 in [A, B, C] removes it to give [B,
        // C], then min(2, 2) places it last as [B, C, A]. A negative index stays negative and
        // appends. The removal fires nothing itself, so listeners see one fireList at the end.
        addAdditionalRemoteControlsPageSelector(selector, Math.min(index, additionalRemoteControlsPageSelectors.size()));
    }

    public void clearAdditionalRemoteControlsPageSelectors() {
        for (final ActionRef ref : new ArrayList<>(listRefs)) {
            // Each listener is told the full count before anything is removed; on an empty list
            // the count is 0, and fireList still runs.
            ref.aboutToRemoveItems(null, 0, additionalRemoteControlsPageSelectors.size());
        }
        additionalRemoteControlsPageSelectors.clear();
        fireList();
    }

    public void attachAdditionalRemoteControlsPageSelectors(final ActionRef listener) {
        // These listeners get the per-item insert and remove notices; the whole-list fire goes to
        // the value listeners of id 7037 instead.
        listRefs.add(listener);
    }

    public void detachAdditionalRemoteControlsPageSelectors(final ActionRef listener) {
        listRefs.remove(listener);
    }

    /** Whether the effect tracks are shown, as a value that can be bound. */
    public KeyHandle effectTracksVisible() {
        return effectTracksVisible;
    }

    /** Whether the detail editor is shown, as a value that can be bound. */
    public KeyHandle getDetailVisibility() {
        return detailVisible;
    }

    public ClipEventSink getArrangerEditorSelection() {
        return arrangerEditorSelection;
    }

    /** The arranger editor's view settings, under the name the track group headers listen to. */
    public ClipEventSink getEventSink() {
        // Returns the same object as getArrangerEditorSelection.
        return getArrangerEditorSelection();
    }

    public void setArrangerEditorSelection(final ClipEventSink selection) {
        // Stores without notifying any listener.
        this.arrangerEditorSelection = selection;
    }

    /** The source whose name these settings show; the listeners are told when it changes. */
    public ModulationSource2 getNameSource() {
        return nameSource;
    }

    public void setNameSource(final ModulationSource2 source) {
        // Captured before the overwrite so the event can report the previous source.
        final ModulationSource2 old = this.nameSource;
        this.nameSource = source;
        // getValue, getNewValue and getPayload all return the new source; getEvent returns the
        // event itself.
        final EventArgs event = new EventArgs() {
            @Override
            public Object getSource() {
                return DisplaySettings.this;
            }

            @Override
            public Object getValue() {
                return source;
            }

            @Override
            public Object getNewValue() {
                return source;
            }

            @Override
            public Object getOldValue() {
                return old;
            }

            @Override
            public Object getEvent() {
                return this;
            }

            @Override
            public Object getPayload() {
                return source;
            }
        };
        // Copies the list so listeners can add or remove themselves while being told; the event
        // goes out even when the source is unchanged.
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }

    public void addListener(final ParameterValue listener) {
        // A listener added twice is told twice, and each removeListener call drops only its first
        // occurrence.
        listeners.add(listener);
    }

    public void removeListener(final ParameterValue listener) {
        listeners.remove(listener);
    }

    private void fire(final int id, final Object value) {
        // Calls each listener registered under the id in that collection's order, passing the
        // value unchanged.
        for (final ParameterValue binding : getValueListeners(id)) {
            binding.eventOccurred(value);
        }
    }

    private void fireList() {
        // Passes the list itself, not a copy, so a listener that keeps it sees later edits.
        fire(7037, additionalRemoteControlsPageSelectors);
    }

    /**
     * Declared last but initialised with the other fields before the constructor body runs, so it
     * is ready before any list method can be called.
     */
    private final List<ActionRef> listRefs = new ArrayList<>();
}
