package unnamed;

/**
 * Descriptor of the user's library location (MyLibraryRef), the type of the library root's my
 * library location. It has neither an id nor members, so it registers with id
 * 0, as the content location kind does, and declares none of its own.
 */
public class MyLibraryKind extends ItemDescriptor {
    public static final MyLibraryKind LIBRARY_LOCATION = new MyLibraryKind();

    private MyLibraryKind() {
        super("my_library", 0);
    }

    @Override
    public Class getInstanceClass() {
        return MyLibraryRef.class;
    }
}
