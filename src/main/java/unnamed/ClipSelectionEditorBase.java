package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.dawproject.Track;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ClipSelectionEditorBase extends ActionContext {
    protected ClipSelectionHost host;

    protected Object currentBinding;

    protected Set allowedItems;

    public abstract void rebuildState();

    protected abstract boolean isEmptyAllowed();

    protected abstract AbstractSelectionTool createPrimaryTool();

    protected abstract AbstractSelectionTool createSecondaryTool();

    public abstract KeyHandle getKey();

    public abstract Resource getTarget(Resource res);

    public abstract List filterBindings(Filter filter);

    /** The bindings of the edited clips, in the editor's order. */
    private final List bindings = new ArrayList();

    /** The edit mode last set; null until one is set. */
    private EditMode editMode;

    public List getBindings() {
        return bindings;
    }

    public abstract boolean isEditable(Resource res);

    public abstract boolean isLocked(Resource res);

    public abstract ValueSpec getAudioDefault();

    public abstract ValueSpec getMidiDefault();

    protected abstract int findInsertionIndex(ModelObject item, List allBindings, Filter filter);

    public void insertBinding(ResourceBinding state, int idx) {
        assert !bindings.contains(state);
        bindings.add(idx, state);
    }

    public abstract void scheduleFlush();

    protected void removeBinding(ResourceBinding state, int idx) {
        assert bindings.get(idx) == state;
        bindings.remove(idx);
    }

    protected void clearBindings() {
        bindings.clear();
    }

    /** Drops every binding and the current one, so the state can be rebuilt from the host. */
    protected void clearAll() {
        clearBindings();
        currentBinding = null;
    }

    public abstract void setCurrent(Resource resource);

    public abstract void releaseBinding(ResourceBinding resourceBinding);

    public abstract void refreshBinding(ResourceBinding resourceBinding);

    public abstract AbstractSelectionTool getPrimaryTool();

    public abstract AbstractSelectionTool getSecondaryTool();

    public abstract ResourceBinding findBindingFor(PathConnector pathConnector);

    public abstract boolean isSecondaryActive();

    public abstract void finishUpdate();

    public abstract boolean isLinked();

    /** The mode the linked clips share, kept by applyRemoteSettings; null until it has run. */
    private Object linkedMode;

    /** Keeps the editor's mode, shared by all clips while they are edited linked. */
    public void applyRemoteSettings() {
        linkedMode = getMode();
    }

    public abstract Object getTrackBase();

    public abstract void setTrackBase(Object value);

    public abstract Object getMode();

    private final ParamSelection paramOwner = new ParamSelection();

    private final ViewOffset offset = new ViewOffset();

    private final ViewSpan span = new ViewSpan();

    /** The parameter the editor shows. */
    public ParamSelection getParamOwner() {
        return paramOwner;
    }

    /** The scroll offset of the editor's view. */
    public ViewOffset getOffset() {
        return offset;
    }

    /** The visible range of the editor's view. */
    public ViewSpan getSpan() {
        return span;
    }

    /** Restores the mode that applyRemoteSettings kept. */
    public void loadRemoteSettings() {
        if (linkedMode != null) {
            setMode(linkedMode);
        }
    }

    /** The mode the item is edited in when the given mode is asked for; the base keeps it. */
    protected EditMode adjustMode(ModelObject item, EditMode mode) {
        return mode;
    }

    public abstract ValueSpec getDefaultValue(Resource res);

    public abstract ValueSpec getSpec(Resource res);

    public abstract List getChildren(Resource res);

    public abstract void setChildren(Resource res, List children);

    public abstract void moveBinding(Resource res, int srcIdx, int dstIdx);

    public abstract void setRange(Resource res, int start, int len);

    public abstract TrackBase getTrack(ModelObject item);

    protected abstract void eraseTimeRange(double start, double end, ModelObject item, int minLaneIdx, int laneHeight);

    public abstract boolean beginAction(String text, HashSet hashSet);

    public abstract List getAllItems();

    public abstract void endAction();

    public abstract DoubleRangeValue getFocusedRange();

    public abstract AbstractClipEditAction[] getProviders();

    /** Rebuilds the editor's state whenever its content flag changes. */
    protected void initListeners() {
        listeners("hasContent").addListener((ParameterValue) event -> rebuildState());
    }

    public abstract ResourceBinding getSelectionState();

    public abstract ToolState getToolState();

    /** Whether the editor has a selection of clips. */
    public abstract boolean hasSelection();

    /** The handle of the clip in the editor's selection, or null when it has none. */
    public abstract ClipHandle findHandle(Object value);

    protected abstract ResourceBinding findBinding(NoteClip2 clip);

    protected abstract void applySelection(List selection);

    protected void setEditMode(EditMode mode) {
        this.editMode = mode;
    }

    /** Each edited clip has one binding. */
    public void validateSelection() throws InvariantFailedException {
        assert new HashSet(bindings).size() == bindings.size();
    }

    public abstract Resource toResource(Object item);

    protected abstract ToolAccepter createAccepter(AbstractSelectionTool tool);

    public abstract ModelObject toItem(Object res);

    public abstract void setMode(Object value);

    public abstract boolean isHidden(Res res);
}
