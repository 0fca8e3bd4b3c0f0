package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a clip editor over the notes of a track: the tool chosen among those its tool
 * settings offer, whether it follows playback, its zoom step and time offset, and its selection.
 * What lies in the track's sequence (its blocks, grid, start and end, its resources and change
 * listeners) is handed on to the position of the track it edits; its listeners hear each change
 * of the following.
 */
public class TimelineEditorState implements EditorState {
    private final TimePosition track;
    private final ToolSelection tools = SelectionToolSettings.create(SelectionMode.OBJECT_SELECTION);
    private final GridSettings gridSettings;
    private final TimelineModel timeline;
    private final ClipModel clipModel;
    private final Object selection;
    private final BooleanValueParameter primaryToggle;
    private final BooleanValueParameter secondaryToggle;
    private final BoolValue followPlayback = new BoolValue(false);
    private boolean minimized;
    private final List<EditorStateListener> listeners = new ArrayList<>();
    private boolean active;
    private double index;
    private double offset;

    public TimelineEditorState(final TimePosition track, final GridSettings gridSettings, final TimelineModel timeline,
                               final ClipModel clipModel, final Object selection,
                               final BooleanValueParameter primaryToggle, final BooleanValueParameter secondaryToggle) {
        this.track = track;
        this.gridSettings = gridSettings;
        this.timeline = timeline;
        this.clipModel = clipModel;
        this.selection = selection;
        this.primaryToggle = primaryToggle;
        this.secondaryToggle = secondaryToggle;
    }

    @Override
    public ToolSelection getToolSelection() {
        return tools;
    }

    @Override
    public GridSettings getGridSettings() {
        return gridSettings;
    }

    @Override
    public BooleanValueParameter getPrimaryToggle() {
        return primaryToggle;
    }

    @Override
    public BooleanValueParameter getSecondaryToggle() {
        return secondaryToggle;
    }

    @Override
    public boolean hasSecondaryToggle() {
        return secondaryToggle != null;
    }

    @Override
    public TimelineModel getTimeline() {
        return timeline;
    }

    @Override
    public ClipModel getClipModel() {
        return clipModel;
    }

    @Override
    public Object getSelection() {
        return selection;
    }

    @Override
    public KeyHandle getFollowPlayback() {
        return followPlayback;
    }

    @Override
    public void addListener(final EditorStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(final EditorStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isFollowing() {
        return followPlayback.getBoolValue();
    }

    /** Follows playback or stops; the listeners hear of a change. */
    @Override
    public void setFollowing(final boolean following) {
        if (following != isFollowing()) {
            followPlayback.setBoolValue(following);
            flush();
        }
    }

    @Override
    public boolean isMinimized() {
        return minimized;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(final boolean flag) {
        this.active = flag;
    }

    /** Quantizing and grid snapping follow the editor's first and second toggles. */
    @Override
    public boolean isQuantizeEnabled() {
        return primaryToggle != null && primaryToggle.getBoolValue();
    }

    @Override
    public boolean isGridSnapping() {
        return hasSecondaryToggle() && secondaryToggle.getBoolValue();
    }

    @Override
    public Triggerable getTriggerable() {
        return track.getTriggerable();
    }

    @Override
    public ValueBlock getValueBlock() {
        return track.getValueBlock();
    }

    /** The tools are the position's selector: their chosen index is what the position selects. */
    @Override
    public PositionalSelector getPositionalSelector() {
        return tools;
    }

    /** Tells the listeners of the state as it is now. */
    @Override
    public void flush() {
        for (final EditorStateListener listener : new ArrayList<>(listeners)) {
            listener.onEditorStateChanged(this);
        }
    }

    @Override
    public double getTimeOffset() {
        return offset;
    }

    /** The zoom step the editor shows its timeline at. */
    public double getIndex() {
        return index;
    }

    @Override
    public void setIndex(final double index) {
        this.index = index;
        flush();
    }

    @Override
    public <T> T getGrid() {
        return track.getGrid();
    }

    @Override
    public Res resolveResource(final Res res) {
        return track.resolveResource(res);
    }

    @Override
    public Cursor2.ChangeSupport getChangeSupport() {
        return track.getChangeSupport();
    }

    @Override
    public KeyHandle getStartEvent() {
        return track.getStartEvent();
    }

    @Override
    public KeyHandle getEndEvent() {
        return track.getEndEvent();
    }

    /** Back to the first zoom step and time offset; gives back the selection, with no tool chosen. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T resetPosition() {
        this.index = 0;
        this.offset = 0;
        tools.setIndex(tools.unassignedIndex());
        flush();
        return (T) selection;
    }
}
