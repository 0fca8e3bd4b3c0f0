package unnamed;

import com.drarovan.dawproject.Track;
import com.drarovan.ramona.core.Resource;
import java.util.ArrayList;
import java.util.List;

public abstract class ResourceBinding extends AbstractTrackElement implements ResourceBase, SpanObject {
    /** The binding the editor keeps for the clip. */
    public static ResourceBinding create(final NoteClip2 clip, final AbstractClipSelectionEditor editor) {
        return new ClipResourceBinding(clip, editor);
    }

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

    /** The spec of the bound clip's value (the editor reads it as a ValueSpec). */
    @Override
    public abstract ValueSpec getSpec();

    /** The items the binding selects, as setItems stores them; empty until then. */
    public List getItems() {
        return items;
    }

    /** Takes the items as the ones the binding selects. */
    public void setItems(final List items) {
        this.items = items;
    }

    /** Takes the resource as the primary one of the selected items. */
    public void setPrimary(final Resource primary) {
        this.primary = primary;
    }

    private List items = new ArrayList();

    private Resource primary;

    public abstract TrackBase validateOrder();
}
