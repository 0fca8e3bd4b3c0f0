package unnamed;

public interface ClipType {
    /** The descriptor of a clip, as a clip content timeline's get_clip action answers with it. */
    ClipDescriptor INSTANCE = ClipDescriptor.INSTANCE;
}
