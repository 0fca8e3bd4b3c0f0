package unnamed;

/**
 * The descriptor of the track group structure of a document structure. Name and id are its own.
 */
public class TrackGroupStructureDescriptor extends ItemDescriptor {
    public static final TrackGroupStructureDescriptor INSTANCE = new TrackGroupStructureDescriptor();

    private TrackGroupStructureDescriptor() {
        super("track_group_structure_descriptor", 24915);
    }
}
