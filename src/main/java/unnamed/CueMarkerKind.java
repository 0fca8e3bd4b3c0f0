package unnamed;

/**
 * Descriptor of a clip content timeline's cue marker timeline.
 */
public class CueMarkerKind extends ItemDescriptor {
    public static final CueMarkerKind INSTANCE = new CueMarkerKind();

    private CueMarkerKind() {
        super("cue_marker_timeline", 24147);
    }
}
