package unnamed;

public class RoutedMapping {
    protected SurfaceHandle surfaceHandle;

    protected ElementOwner elementOwner;

    protected ResourceOwner resourceOwner;

    public RoutedMapping(SurfaceHandle surfaceHandle, ElementOwner elementOwner, ResourceOwner resourceOwner)
    {
        this.surfaceHandle = surfaceHandle;
        this.elementOwner = elementOwner;
        this.resourceOwner = resourceOwner;
    }

    /**
     * Where the mapping is routed to: the owner of the resource it drives.
     */
    public ResourceOwner getRoute()
    {
        return resourceOwner;
    }
}
