package unnamed;

/**
 * Schema of the hidden file infos of a search session, which the session's object parameters name as
 * the kind they refer to. HiddenFileInfo is an interface: the objects are made by their own kinds, so
 * this kind has no instances of its own.
 */
public class HiddenFileInfoSchema extends ItemDescriptor
{
    public static final HiddenFileInfoSchema INSTANCE = new HiddenFileInfoSchema();

    private HiddenFileInfoSchema() {
        super("hidden_file_info", 1468);
    }

    @Override
    public Class getInstanceClass() {
        return HiddenFileInfo.class;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
