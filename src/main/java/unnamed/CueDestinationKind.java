package unnamed;

/**
 * Descriptor of the cue and monitor destinations (AbstractParent), the element type of the
 * project's cue_and_monitor_destination and of the machine's hardware audio destinations: a kind
 * of destination IO bus, as AbstractParent hands its descriptor out as its DestinationIoBus. It has
 * no id of its own, so it registers with id 0; its members take 20340 to 20343,
 * which no other class uses: the route value, the owned children, and the enabled and active flags
 * (both off at first, as in AbstractParent).
 */
public class CueDestinationKind extends NamedItemDescriptor implements ParentObjectDescriptor, NodeContextDescriptor {
    public static final CueDestinationKind INSTANCE = new CueDestinationKind();
    /**
     * The same descriptor, under the name AbstractParent reads it by.
     */
    public static final CueDestinationKind DESCRIPTOR = INSTANCE;

    private ObjectParameter valueProperty;
    private ListSetting childrenProperty;
    private BooleanParameter2 enabledProperty;
    private BooleanParameter2 activeProperty;

    private CueDestinationKind() {
        super("cue_destination", 0);
    }

    public ObjectParameter valueProperty() {
        if (valueProperty == null) {
            valueProperty = new ObjectParameter("value", 20340, this, null, ReferenceStrength.SHARED, "value", true, 0x100);
        }
        return valueProperty;
    }

    public ListSetting childrenProperty() {
        if (childrenProperty == null) {
            childrenProperty = new ListSetting("children", 20341, this, null, ReferenceStrength.STRONG, "child", 0, null, 0x100);
        }
        return childrenProperty;
    }

    public BooleanParameter2 enabledProperty() {
        if (enabledProperty == null) {
            enabledProperty = new BooleanParameter2("enabled", 20342, this, false, 0x100);
        }
        return enabledProperty;
    }

    public BooleanParameter2 activeProperty() {
        if (activeProperty == null) {
            activeProperty = new BooleanParameter2("active", 20343, this, false, 0x100);
        }
        return activeProperty;
    }
}
