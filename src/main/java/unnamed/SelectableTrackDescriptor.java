package unnamed;

public abstract class SelectableTrackDescriptor extends ItemDescriptor {
    protected SelectableTrackDescriptor(String name, int id)
    {
        super(name, id);
    }

}
