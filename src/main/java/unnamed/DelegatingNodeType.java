/*
 * An abstract PresetBase2 whose constructor passes its name and id straight to it.
 */
package unnamed;

public abstract class DelegatingNodeType extends PresetBase2 {

    protected DelegatingNodeType(String name, int id)
    {
        super(name, id);
    }
}
