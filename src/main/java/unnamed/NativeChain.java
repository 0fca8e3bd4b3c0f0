/*
 * An abstract ItemDescriptor whose constructor passes the name and id straight to its base.
 */
package unnamed;

public abstract class NativeChain extends ItemDescriptor {

    protected NativeChain(String name, int id)
    {
        super(name, id);
    }
}
