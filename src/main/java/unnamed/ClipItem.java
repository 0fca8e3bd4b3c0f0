package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the items of a clip.
 */
public abstract class ClipItem extends SortableItem {
    ModelObject libraryLocation;
    ModelObject sortableItem;
    private NoteKey index;
    private Color2 color;

    public NoteKey getIndex() {
        return index;
    }

    public ModelObject getLibraryLocation() {
        return libraryLocation;
    }

    public ModelObject getSortableItem() {
        return sortableItem;
    }

    public Color2 getColor() {
        return color;
    }

    public void setIndex(final NoteKey index) {
        this.index = index;
    }

    public void setColor(final Color2 color) {
        this.color = color;
    }

    /** A deep copy of this item; see {@link #copyModelObject()}. */
    public ClipItem copyClipItem() {
        return (ClipItem) copyModelObject();
    }

    /** The same copy as the item's ModelItem level (AbstractCopyable6 overrides it). */
    public com.drarovan.ramona.core.ModelItem copyAsModelItem() {
        return copyClipItem();
    }

    /** This item's descriptor as the TypeDescriptor level, paired with {@link #copyAsModelItem()}. */
    public TypeDescriptor descriptorAsTypeDescriptor() {
        return (TypeDescriptor) getDescriptor();
    }
}
