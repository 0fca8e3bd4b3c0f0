package unnamed;

/**
 * The descriptor of the clips that scenes and slots hold, as ClipCursorType.CLIP names it (a
 * scene's clips list, a slot's clip and preview clip). Name and id are made here.
 */
public class ClipDescriptor extends ItemDescriptor {
    public static final ClipDescriptor INSTANCE = new ClipDescriptor();

    private ClipDescriptor() {
        super("clip", 24832);
    }

    /** The type of action results and arguments that refer to a clip. */
    public ModelValueType refType() {
        return new ModelValueType(this);
    }
}
