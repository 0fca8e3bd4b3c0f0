package unnamed;

/**
 * Descriptor of a clip's loop region, the kind of object a clip content timeline's get_loop_region
 * action answers with.
 */
public class LoopRegionType extends ItemDescriptor {
    public static final LoopRegionType INSTANCE = new LoopRegionType();

    private LoopRegionType() {
        super("loop_region", 24148);
    }

    /** The type of action results and arguments that refer to a loop region. */
    public ModelValueType refType() {
        return new ModelValueType(this);
    }
}
