package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.dawproject.Track;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;
import java.util.HashSet;
import java.util.List;

public abstract class ClipSelectionEditorBase {
    protected Object host;

    protected boolean currentBinding;

    protected Object allowedItems;

    public abstract void rebuildState();

    protected abstract boolean isEmptyAllowed();

    protected abstract AbstractSelectionTool createPrimaryTool();

    protected abstract AbstractSelectionTool createSecondaryTool();

    public abstract KeyHandle getKey();

    public abstract Resource getTarget(Resource res);

    public abstract List filterBindings(Filter filter);

    public abstract List getBindings();

    public abstract boolean isEditable(Resource res);

    public abstract boolean isLocked(Resource res);

    public abstract ValueSpec getAudioDefault();

    public abstract ValueSpec getMidiDefault();

    protected abstract int findInsertionIndex(ModelObject item, List allBindings, Filter filter);

    public abstract void insertBinding(ResourceBinding state, int idx);

    public abstract void scheduleFlush();

    protected abstract void removeBinding(ResourceBinding state, int idx);

    protected abstract void clearBindings();

    public abstract void setCurrent(Resource resource);

    public abstract void releaseBinding(ResourceBinding resourceBinding);

    public abstract void refreshBinding(ResourceBinding resourceBinding);

    public abstract AbstractSelectionTool getPrimaryTool();

    public abstract AbstractSelectionTool getSecondaryTool();

    public abstract ResourceBinding findBindingFor(PathConnector pathConnector);

    public abstract boolean isSecondaryActive();

    public abstract void finishUpdate();

    public abstract boolean isLinked();

    public abstract void applyRemoteSettings();

    public abstract Object getTrackBase();

    public abstract Object getMode();

    public abstract Object getParamOwner();

    public abstract Object getOffset();

    public abstract Object getSpan();

    public abstract void loadRemoteSettings();

    protected abstract EditMode adjustMode(ModelObject item, EditMode mode);

    public abstract ValueSpec getDefaultValue(Resource res);

    public abstract ValueSpec getSpec(Resource res);

    public abstract List getChildren(Resource res);

    public abstract void setChildren(Resource res, List children);

    public abstract void moveBinding(Resource res, int srcIdx, int dstIdx);

    public abstract void setRange(Resource res, int start, int len);

    public abstract Track getTrack(ModelObject item);

    protected abstract void eraseTimeRange(double start, double end, ModelObject item, int minLaneIdx, int laneHeight);

    public abstract boolean beginAction(String text, HashSet hashSet);

    public abstract List getAllItems();

    public abstract void endAction();

    public abstract DoubleRangeValue getFocusedRange();

    public abstract AbstractClipEditAction[] getProviders();

    protected abstract void initListeners();

    public abstract ResourceBinding getSelectionState();

    public abstract Object getToolState();

    protected abstract ResourceBinding findBinding(NoteClip2 clip);

    protected abstract void applySelection(List selection);

    protected abstract void setEditMode(EditMode mode);

    public abstract void validateSelection() throws InvariantFailedException;

    public abstract Resource toResource(Object item);

    protected abstract ToolAccepter createAccepter(AbstractSelectionTool tool);

    public abstract ModelObject toItem(Object res);

    public abstract void setMode(Object value);

    public abstract boolean isHidden(Res res);
}
