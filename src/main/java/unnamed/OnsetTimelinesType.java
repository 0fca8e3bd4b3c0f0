package unnamed;

/**
 * The descriptor of the shared onset timelines of a document state. Name and id are its own.
 */
public class OnsetTimelinesType extends ItemDescriptor {
    public static final OnsetTimelinesType INSTANCE = new OnsetTimelinesType();

    private OnsetTimelinesType() {
        super("onset_timelines_type", 24914);
    }
}
