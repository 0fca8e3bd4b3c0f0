package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.Res;

import java.util.List;

public interface RoutingParameters extends TrackChannel, NoteHost {
    /** The id of the note source these parameters route: the model object's id. */
    int getId();

    BooleanSetting getPrimaryParam();

    BooleanSetting getSecondaryParam();

    List getKeysFor(Filter filter);

    default Filter getDefaultKey() {
        return AcceptAllFilter2.getInstance();
    }

    /** The keys that the default key filter passes. */
    default List getDefaultKeys() {
        return getKeysFor(getDefaultKey());
    }

    IndexedCollection getTree();

    /** The items as one collection: the tree of these parameters' keys. */
    default IndexedCollection getCollection() {
        return getTree();
    }

    /**
     * The block that lane insertions snapped by these parameters target.
     */
    ValueBlock getValueBlock();

    Res resolveResource(Res res);

    /**
     * The same, for a resource handed over as a plain object (AbstractTrackController); it must be
     * a {@link Res}.
     */
    default Res resolveResource(final Object res) {
        return resolveResource((Res) res);
    }

    /** How notes drawn through these parameters snap to the grid. */
    GridMode getGridMode();

    /** The note display mode (a {@link NoteDisplayMode}) the note editor shows these notes in. */
    KeyHandle getDisplayMode();

    /** The settings the note editors read: the root node of the note sources. */
    NoteSourceSettings getSettings();

    boolean isInputEnabled(Res res);

    /** Whether the note host's own input is enabled (its note editors then draw no range or events). */
    boolean isInputEnabled();

    boolean isOutputEnabled(Res res);

    BooleanValueParameter getInputParam(Res res);

    /**
     * A missing parameter reads as false.
     */
    default boolean getInputValue(Res res) {
        BooleanValueParameter val = this.getInputParam(res);
        if (val != null) {
            return val.getBoolValue();
        }
        return false;
    }

    /**
     * Silently ignored when the parameter is missing or not settable.
     */
    default void setInputValue(Res res, boolean flag) {
        BooleanValueParameter val = this.getInputParam(res);
        if (val != null && val.isSettable()) {
            val.setBoolValue(flag);
        }

    }

    BooleanValueParameter getOutputParam(Res res);

    default boolean getOutputValue(Res res) {
        BooleanValueParameter val = this.getOutputParam(res);
        if (val != null) {
            return val.getBoolValue();
        }
        return false;
    }

    default void setOutputValue(Res res, boolean flag) {
        BooleanValueParameter val = this.getOutputParam(res);
        if (val != null && val.isSettable()) {
            val.setBoolValue(flag);
        }

    }

    /**
     * An explicit output setting for res always returns false here; only otherwise do the input
     * flag, the selections and the primaries count.
     */
    default boolean isRoutedTo(Res res) {
        if (!this.getOutputValue(res)) {
            boolean canOnlyChoseFromInternal = this.isInternalOnly();
            boolean availableOnInputs = this.isInputEnabled(res);
            boolean availableOnOutputs = this.isOutputEnabled(res);
            ResSelection inputs = this.getInputSelection();
            ResSelection outputs = this.getOutputSelection();
            // The internal-only flag decides the source: when set only the input selection and its
            // primary are checked, otherwise only the output ones.
            if (this.getInputValue(res) || canOnlyChoseFromInternal && availableOnInputs && inputs.contains(res) || !canOnlyChoseFromInternal && availableOnOutputs && outputs.contains(res) || canOnlyChoseFromInternal && availableOnInputs && inputs.getPrimary() == res || !canOnlyChoseFromInternal && availableOnOutputs && outputs.getPrimary() == res) {
                return true;
            }
        }

        return false;
    }

    List getConnections(Res res);

    void setConnections(Res res, List connections);

    void setRange(Res res, int start, int end);

    void moveRange(Res res, int from, int to);

    // What the note editor views read from their model: edit values, the sessions they show and
    // the selected resource.

    KeyHandle getModeValue();

    BooleanValue getEnabledValue();

    KeyHandle getLaneActiveValue();

    KeyHandle getTakeActiveValue();

    BooleanValue getLengthValue();

    BooleanValue getVelocityValue();

    BooleanValue getOffsetValue();

    BooleanValue getPositionValue();

    TextValue getTextValue();

    ParamRef getParameter();

    ParamRef getAnimationParam();

    NoteFoldMode getNoteNameMode();

    boolean usesSecondarySession();

    ResourceSource4 getPrimarySession();

    /** The secondary session (named apart from the track cursor's session reference). */
    ResourceSource4 getSecondarySource();

    // The gain and pan that the note editor views redraw on, in both sessions.

    DualParameter getGain();

    /** The pan in both sessions (named apart from the channel's pan parameter). */
    DualParameter getDualPan();

    Res getSelectedResource();

    StateModel getSelectionModel();

    String getExpressionName();

    // The clip range shown in the arranger, in the mixer, and elsewhere.

    PassThroughValue getArrangerRange();

    PassThroughValue getMixerRange();

    PassThroughValue getDefaultRange();

    void addChangeListener(EventHandler listener);

    void removeChangeListener(EventHandler listener);

    // The editor these parameters drive: its mode, its state and what it allows.

    void addModeListener(EventHandler listener);

    void removeModeListener(EventHandler listener);

    com.drarovan.ramona.core.ObjectValue getEditorMode();

    boolean isClipEditor();

    /** Whether the editor these parameters drive is active, as a value widgets follow. */
    KeyHandle getActiveState();

    /** The state a toggle bound to these parameters starts in. */
    Object getInitialState();

    boolean isEnabled();

    boolean isAuditionEnabled();

    BooleanValueParameter getHidden();

    EditMarker getEditMarker();

    /** The timeline model the note editor edits in (named apart from the track's clip timeline). */
    TimelineModel getEditTimelineModel();

    /** The track's state with its flags (named apart from the track's selection event). */
    TrackState getTrackFlagState();

    SnapSettings getSnapSettings();

    /** The snap settings, under the name the header's snap controls bind them by: {@link #getSnapSettings()}. */
    default SnapSettings getSnapParam() {
        return getSnapSettings();
    }

    SelectionListener select(NoteParameter parameter);

    /** The link of the note expression's lane to the input: null while the input isn't enabled for it. */
    SelectionListener isInputEnabled(NoteExpressionModel model);

    /** Selects the items given (the note editor hands it the note whose value changes). */
    void select(java.util.List items);

    void setLaneActive(Boolean active);

    void setTakeActive(Boolean active);

    KeyHandle getEditMode();

    KeyHandle getNoteLaneMode();

    KeyHandle getMonitoring();

    KeyHandle getMicroPitchEditing();

    KeyHandle getLaneResizing();

    KeyHandle getLaneResizeAvailable();

    /** Whether routes are chosen from the internal (input) selection only. */
    boolean isInternalOnly();

    ResSelection getInputSelection();

    ResSelection getOutputSelection();

    /** The clipboard and viewport of the editor these parameters drive. */
    ClipboardState getClipboardState();

    /** The clips of the host, with their clipboard and viewport. */
    NoteHostClips getHostClips();

    /**
     * Puts the resource into the clips as a clip at the time, at the pointer's x and y, on the
     * tracks with the flags.
     */
    void insertClip(double time, int x, com.drarovan.ramona.core.Resource resource, int y, int flags);

    /** The source a resource stands for in these parameters: the resource it resolves to. */
    default Res resolveSource(final com.drarovan.ramona.core.Resource resource) {
        return resolveResource(resource);
    }

    /** The cursor over the track's timelines: the timeline that is selected. */
    ItemCursor getTimelineSelection();
}
