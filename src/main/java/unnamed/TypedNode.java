/*
 * An abstract DeviceTypeKind, built from a name and an id, that also implements ResourceRef3.
 */
package unnamed;

public abstract class TypedNode extends DeviceTypeKind implements ResourceRef3 {

    protected TypedNode(String name, int id)
    {
        super(name, id);
    }
}
