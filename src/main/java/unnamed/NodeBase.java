package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class NodeBase {
    public abstract ItemDescriptor getDescriptor();

    public abstract com.drarovan.ramona.core.Res copyResource();

    public abstract NodeBase copyNode();

    public abstract NodeDescriptor getNodeDescriptor();

    public abstract DataNode copyDataNode();

    public abstract KindDescriptor getKindDescriptor();

    public abstract ModelObject copyModel();

    public abstract ItemFactory getFactory();

    public abstract ResKind getResKind();

    public abstract TrackMarker getTrackMarker();

    public abstract Res copyRes();

    public abstract Bank getBank();

    public abstract NodeBaseKind getNodeBaseKind();

    public abstract NodeBase copyNodeBase();

    public abstract Breakpoint getBreakpoint();

    public abstract TimelineNodeKind getTimelineNodeKind();

    public abstract TimelineNode copyTimelineNode();

    public abstract ModelObject copyModelObject();

    public abstract ModelObjectKind getModelObjectKind();

    public abstract MarkerRef getMarkerRef();
}
