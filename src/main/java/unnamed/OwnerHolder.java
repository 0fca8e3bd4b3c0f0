package unnamed;

/**
 * A clip value that knows the resource owner it belongs to.
 */
public interface OwnerHolder {
    ResourceOwner getOwner();
}
