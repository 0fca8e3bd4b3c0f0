/*
 * An abstract DeviceTypeKind that also implements ResourceRef3, built from a name and id.
 */
package unnamed;

public abstract class OwnerRef extends DeviceTypeKind implements ResourceRef3 {
    protected OwnerRef(String name, int id)
    {
        super(name, id);
    }

}
