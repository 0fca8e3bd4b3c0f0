package unnamed;

public interface ClipValueType {
    /** The descriptor of a clip, as a track's launch_follow_action takes the clip to follow. */
    ClipDescriptor INSTANCE = ClipDescriptor.INSTANCE;
}
