package unnamed;

public abstract class OwnerRef extends ItemDescriptor implements ResourceRef3 {
    protected OwnerRef(String name, int id)
    {
        super(name, id);
    }

}
