package unnamed;

import com.drarovan.ramona.core.ItemPath;
import com.drarovan.ramona.core.ModelObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the folders of the library browser (VendorBrowserItem): a named node holding child
 * nodes, below a sortable parent. Subclasses say what the folder shows (file, icon), how its
 * children are ordered and how its path is resolved.
 */
public abstract class BrowserFolder extends SortableItem {
    /** The folder's name as given to initName; empty for a folder with no name. */
    protected String name = "";
    private final List<BrowserNode> children = new ArrayList<>();

    protected BrowserFolder() {
    }

    /** The first step of a create method: names the folder. */
    protected void initName(final String name) {
        initialize();
        this.name = name;
    }

    public String getFolderName() {
        return name;
    }

    /** Tells the observers that the folder's content may have changed. */
    public void refresh() {
        notifyChanged();
    }

    public int getChildCount() {
        return children.size();
    }

    public BrowserNode getChild(final int index) {
        return children.get(index);
    }

    public void addChild(final BrowserNode child) {
        children.add(child);
        refresh();
    }

    public void removeChild(final BrowserNode child) {
        if (children.remove(child)) {
            refresh();
        }
    }

    /** The sortable item the folder lies in, or null when it lies in none. */
    @Override
    public SortableItem getParent() {
        final ModelObject parent = super.getParent();
        return parent instanceof SortableItem ? (SortableItem) parent : null;
    }

    // Hooks of the concrete folders.

    public abstract File getFile();

    public abstract String getIconPath();

    public abstract OrderingRule getRegistry();

    public abstract ItemPath resolveOwner(LibraryResource resource);

    /** A folder resolves the resource's path itself, with {@link #resolveOwner(LibraryResource)}. */
    @Override
    public ItemPath resolve(final LibraryResource resource) {
        return resolveOwner(resource);
    }

    public abstract SortableItem getSource();

    public abstract ContentItem getSourceItem();
}
