/*
 * Read access to a track group: two indexed views, children and nodes, each with a list property,
 * a count, positional lookup and index search, plus an accessor, a readiness flag and the timeline
 * editor.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.ListProperty;

public interface TrackGroupQueryable extends ItemQueryable {
    @Override
    public ItemDescriptor getMetaInfo();

    public ListProperty getChildren();

    public int getChildCount();

    public TrackNode getChildAt(int index);

    public int indexOf(TrackNode node);

    public ListProperty getNodes();

    public int getNodeCount();

    public TrackNode getNodeAt(int index);

    public int indexOfNode(TrackNode node);

    public TrackAccessor getAccessor();

    public boolean isReady();

    public TimelineEditor getTimelineEditor();
}
