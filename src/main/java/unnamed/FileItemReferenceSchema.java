package unnamed;

public abstract class FileItemReferenceSchema extends ItemDescriptor {

    public abstract Object getNameProperty();

    public abstract Object getValueProperty();
}
