package unnamed;

/**
 * The descriptor of the note lanes listed as shown in the current editor session (field shown_note_lanes_in_current_editor_session). Name and id are its own.
 */
public class DefaultLaneValue extends ItemDescriptor {
    public static final DefaultLaneValue INSTANCE = new DefaultLaneValue();

    private DefaultLaneValue() {
        super("default_lane_value", 24673);
    }
}
