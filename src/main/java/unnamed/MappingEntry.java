package unnamed;

/**
 * An entry of a controller's item collection: the item that is mapped (a hardware mapping, a
 * named control), the owner or kind it was added under, and the owner of the resource it drives.
 * A mapping that binds the item is its binding.
 */
public class MappingEntry
{
    private final Object handle;

    private final Object elementOwner;

    private final ResourceOwner owner;

    public MappingEntry(final HumanFriendlyNamed item, final ItemKind itemKind, final ResourceOwner owner)
    {
        this((Object) item, (Object) itemKind, owner);
    }

    protected MappingEntry(final Object handle, final Object elementOwner, final ResourceOwner owner)
    {
        this.handle = handle;
        this.elementOwner = elementOwner;
        this.owner = owner;
    }

    public Object getHandle()
    {
        return handle;
    }

    public Object getSource()
    {
        return handle;
    }

    public HumanFriendlyNamed getNamedSource()
    {
        return handle instanceof HumanFriendlyNamed ? (HumanFriendlyNamed) handle : null;
    }

    public Binding getBinding()
    {
        return handle instanceof Binding ? (Binding) handle : null;
    }

    public Object getElementOwner()
    {
        return elementOwner;
    }

    /** The controller the entry was added under: its element owner. */
    public Object getController()
    {
        return elementOwner;
    }

    /** The owner of the resource the entry drives. */
    public ResourceOwner getTarget()
    {
        return owner;
    }
}
