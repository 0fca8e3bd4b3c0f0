package unnamed;

public abstract class DelegatingNodeType extends ItemDescriptor {
    protected DelegatingNodeType(String name, int id)
    {
        super(name, id);
    }

}
