package unnamed;

/**
 * Descriptor of the mappable objects; its one instance is what their getDescriptor() answers. It
 * has no id of its own, so it registers with id 0.
 */
public class MappableObjectDescriptor extends ComponentType implements MappableNodeDescriptor, MappableElementDescriptor, ElementBaseDescriptor {
    public static final MappableObjectDescriptor instance = new MappableObjectDescriptor("mappable_object", 0);

    protected MappableObjectDescriptor(String name, int id)
    {
        super(name, id);
    }

}
