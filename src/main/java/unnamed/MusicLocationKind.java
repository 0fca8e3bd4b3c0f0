package unnamed;

/**
 * Descriptor of a music location (MusicRef), the type of the library root's music locations. It has
 * neither an id nor members, so it registers with id 0, as the content
 * location kind does, and declares none of its own.
 */
public class MusicLocationKind extends ItemDescriptor {
    public static final MusicLocationKind INSTANCE = new MusicLocationKind();

    private MusicLocationKind() {
        super("music_location", 0);
    }

    @Override
    public Class getInstanceClass() {
        return MusicRef.class;
    }
}
