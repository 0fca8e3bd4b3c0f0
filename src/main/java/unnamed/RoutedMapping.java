package unnamed;

public class RoutedMapping extends MappingEntry {
    private ParentRef parentRef;

    public RoutedMapping(SurfaceHandle surfaceHandle, ElementOwner elementOwner, ResourceOwner resourceOwner)
    {
        super(surfaceHandle, elementOwner, resourceOwner);
    }

    /**
     * An item added under the given parent; removeWrappedIn finds it again by that parent.
     */
    public RoutedMapping(ParentRef parentRef, HumanFriendlyNamed item, ItemKind itemKind, ResourceOwner owner)
    {
        super(item, itemKind, owner);
        this.parentRef = parentRef;
    }

    public ParentRef getParentRef()
    {
        return parentRef;
    }

    /**
     * Where the mapping is routed to: the owner of the resource it drives.
     */
    public ResourceOwner getRoute()
    {
        return getTarget();
    }
}
