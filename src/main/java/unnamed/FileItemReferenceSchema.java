/*
 * Abstract item descriptor whose subclasses supply its name property and object-typed value
 * property.
 */
package unnamed;

public abstract class FileItemReferenceSchema extends ItemDescriptor {
    protected FileItemReferenceSchema(String name, int id)
    {
        super(name, id);
    }


    public abstract Object getNameProperty();

    public abstract ObjectParameter getValueProperty();
}
