package unnamed;

public abstract class MappableObjectDescriptor extends ItemDescriptor implements MappableNodeDescriptor, MappableElementDescriptor, ElementBaseDescriptor {
    protected MappableObjectDescriptor(String name, int id)
    {
        super(name, id);
    }

}
