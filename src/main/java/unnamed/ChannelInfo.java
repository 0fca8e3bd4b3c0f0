package unnamed;

public abstract class ChannelInfo extends ItemDescriptor {

    protected ChannelInfo(String name, int id)
    {
        super(name, id);
    }
}
