package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the items of a clip.
 */
public abstract class ClipItem extends ClipTemplate {
    ModelObject libraryLocation;
    ModelObject sortableItem;
    private int index;
    private Color2 color;
    private ClipContentKind kind;

    public int getIndex() {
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

    /** The kind of content the item holds (notes or audio), as setKind stores it. */
    public ClipContentKind getKind() {
        return kind;
    }

    public void setKind(final ClipContentKind kind) {
        this.kind = kind;
    }

    public void setIndex(final int index) {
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

    /** This item's descriptor as the library-location folder result level (AbstractCopyable6 overrides it). */
    public LibraryLocationFolderResult2 descriptorAsFolderResult() {
        return (LibraryLocationFolderResult2) getDescriptor();
    }
}
