package unnamed;

/**
 * Descriptor of the cue and monitor destinations (AbstractParent), the element type of the
 * project's cue_and_monitor_destination and of the machine's hardware audio destinations. The
 * first commit gives no id of its own, so it registers with id 0.
 */
public class CueDestinationKind extends EngineObjectDescriptor implements ParentObjectDescriptor, NodeContextDescriptor, NamedItemDescriptor {
    public static final CueDestinationKind INSTANCE = new CueDestinationKind();
    /**
     * The same descriptor, under the name AbstractParent reads it by.
     */
    public static final CueDestinationKind DESCRIPTOR = INSTANCE;

    private CueDestinationKind() {
        super("cue_destination", 0);
    }
}
