package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.packaging.manager.SourceHandle;

import com.drarovan.ramona.core.ModelObject;

public abstract class RoutingNode extends AbstractRoutingNode2 {
    protected Object target;

    public abstract TrackSendTargetListener getTarget();

    public abstract ModelObject getSourceTrack();

    public abstract ModelObject getSourceDevice();

    public abstract ModelObject getSourceClip();

    public abstract void onAttach();

    public abstract boolean isValid();

    public abstract RoutingMenuBuilder buildMenuBuilder();

    public abstract SourceHandle resolveHandle(Object hint);

    public abstract void setSelection(Object obj);

    protected abstract boolean matches(Object item, Object hint);

    public abstract TimelineEditor getTimelineEditor();
}
