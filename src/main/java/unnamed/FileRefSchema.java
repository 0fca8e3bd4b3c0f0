package unnamed;

/**
 * Schema of the file references of a search session, which the session's object parameters name as
 * the kind they refer to. FileRef is an interface: the objects are made by their own kinds, so
 * this kind has no instances of its own.
 */
public class FileRefSchema extends ItemDescriptor
{
    public static final FileRefSchema INSTANCE = new FileRefSchema();

    private FileRefSchema() {
        super("file_ref", 1466);
    }

    @Override
    public Class getInstanceClass() {
        return FileRef.class;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
