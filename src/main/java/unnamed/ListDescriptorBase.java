package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind that holds a list of items (ArrangerClipAudioNoteProperties): its settings
 * are collected in collectSettings, those of the super descriptor first.
 */
public abstract class ListDescriptorBase extends ItemDescriptor {
    /** The list the list kinds of this family collect their settings into. */
    protected static final List LIST_DEFAULTS = new ArrayList();

    protected ListDescriptorBase(String name, int id)
    {
        super(name, id);
    }

    public abstract void initDescriptor();

    /** Collects this kind's members into the given shared list (the super descriptor's first), as the preset kinds do. */
    protected void initDescriptorFrom(final List defaults)
    {
        collectMembers(defaults);
    }

    public abstract boolean isExtensible();

    public abstract ListSetting getItems();
}
