package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.packaging.manager.SourceHandle;

import com.drarovan.ramona.core.ModelObject;

/**
 * A routing node that a selector widget ({@link SelectorWidget}) describes; its send target and
 * the accessors of the routing chain are in {@link AbstractRoutingNode}.
 */
public abstract class RoutingNode extends AbstractRoutingNode {
    public abstract ModelObject getSourceTrack();

    public abstract ModelObject getSourceDevice();

    public abstract ModelObject getSourceClip();

    public abstract boolean isValid();

    abstract RoutingMenuBuilder buildMenuBuilder();

    public abstract SourceHandle resolveHandle(Object hint);

    public abstract void setSelection(Object obj);

    protected abstract boolean matches(Object item, Object hint);

    public abstract TimelineEditor getTimelineEditor();
}
