package unnamed;

/**
 * The descriptor of the device objects that describe nothing of their own (BaseDeviceObject): a
 * library-location folder result kind. Name and id 24414 are its own; no other class uses the id.
 */
public class EmptyDescriptor extends LibraryLocationFolderResult2 implements BasicDescriptor, ResourceRef3, HeaderDescriptor {
    public static final EmptyDescriptor INSTANCE = new EmptyDescriptor();

    private EmptyDescriptor() {
        super("empty_descriptor", 24414);
    }
}
