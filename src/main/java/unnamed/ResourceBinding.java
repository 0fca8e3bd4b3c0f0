package unnamed;

import com.drarovan.dawproject.Track;
import com.drarovan.ramona.core.Resource;
import java.util.List;

public abstract class ResourceBinding extends AbstractTrackElement implements ResourceBase, SpanObject {
    /** The clip the binding stands for (the editor reads it back as a NoteClip2 and as its Resource). */
    @Override
    public abstract NoteClip2 getResource();

    public abstract boolean isEditable();

    public abstract boolean isLocked();

    public abstract List getChildren();

    public abstract void clearChildren();

    public abstract void addChild(ChildItem childItem);

    public abstract void moveTo(int index, int index2);

    public abstract void setRange(int index, int index2);

    public abstract void addHandler(SelectionChangeHandler selectionChangeHandler);

    public abstract List getItems();

    public abstract TrackBase validateOrder();
}
