package unnamed;

import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.iface.IndexedTable;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;

/**
 * The entries of a track, by index: a list (as a track list reads them) that is also an indexed
 * table (as a track cursor reads them), in the model object that owns it.
 */
public class TrackEntryTable extends ArrayList<Container> implements IndexedTable {
    private final ModelObject parent;

    public TrackEntryTable(final ModelObject parent) {
        this.parent = parent;
    }

    @Override
    public ModelObject getParent() {
        return parent;
    }

    /** The owner, where it is a node of the document tree. */
    @Override
    public Parent getParentNode() {
        return parent instanceof Parent ? (Parent) parent : null;
    }

    @Override
    public Container getEntryAt(final int index) {
        return get(index);
    }

    /** The held entry itself where it is its own index entry, else null. */
    @Override
    public ExtendedSubscriber getEntryIndex(final Container subscr) {
        return contains(subscr) && subscr instanceof ExtendedSubscriber ? (ExtendedSubscriber) subscr : null;
    }
}
