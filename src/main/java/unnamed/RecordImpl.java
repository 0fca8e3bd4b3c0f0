package unnamed;

public abstract class RecordImpl extends ItemDescriptor {
    protected RecordImpl(String name, int id)
    {
        super(name, id);
    }

}
