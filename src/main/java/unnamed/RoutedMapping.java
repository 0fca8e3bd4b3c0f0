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

    // AA-TODO boolean getRoute()
}
