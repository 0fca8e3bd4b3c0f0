/*
 * Abstract ItemDescriptor whose constructor only forwards name and id upward.
 */
package unnamed;

public abstract class ProxyDescriptor extends ItemDescriptor {

    protected ProxyDescriptor(String name, int id)
    {
        super(name, id);
    }
}
