package unnamed;

/**
 * Descriptor of the device parameters (AbstractDeviceParameter returns it as its item, object and
 * component descriptor, AbstractParameter4 reads its members from it). It and its members have no
 * ids of their own, so they register with id 0; the defaults are those of AbstractParameter4's
 * fields.
 */
public class ParameterDescriptor extends ComponentType {
    public static final ParameterDescriptor INSTANCE = new ParameterDescriptor();

    private final BooleanParameter2 enabled = new BooleanParameter2("enabled", 0, this, Boolean.FALSE, 0x100);
    private final DoubleSetting2 value = new DoubleSetting2("value", 0, this, 0.0, 0x100, null, null);
    private final BooleanParameter2 active = new BooleanParameter2("active", 0, this, Boolean.TRUE, 0x100);
    private final DoubleSetting2 scale = new DoubleSetting2("scale", 0, this, 1.0, 0x100, null, null);
    private final BooleanParameter2 visible = new BooleanParameter2("visible", 0, this, Boolean.TRUE, 0x100);
    /** The update mode (an UpdateMode; AbstractParameter4 starts it at ALWAYS); no enum type or default is declared. */
    private final EnumParameter2 mode = new EnumParameter2("mode", 0, this, null, null, 0x100);
    private final BooleanParameter2 selectable = new BooleanParameter2("selectable", 0, this, Boolean.TRUE, 0x100);
    private final IntParameter steps = new IntParameter("steps", 0, this, 8, 0x100, Integer.MIN_VALUE, Integer.MAX_VALUE);
    private final BooleanParameter2 locked = new BooleanParameter2("locked", 0, this, Boolean.TRUE, 0x100);
    private final IntParameter offset = new IntParameter("offset", 0, this, 0, 0x100, Byte.MIN_VALUE, Byte.MAX_VALUE);
    private final DoubleSetting2 balance = new DoubleSetting2("balance", 0, this, 0.0, 0x100, null, null);

    private ParameterDescriptor() {
        super("parameter", 0);
    }

    public BooleanParameter2 enabledProperty() {
        return enabled;
    }

    public DoubleSetting2 valueProperty() {
        return value;
    }

    public BooleanParameter2 activeProperty() {
        return active;
    }

    public DoubleSetting2 scaleProperty() {
        return scale;
    }

    public BooleanParameter2 visibleProperty() {
        return visible;
    }

    public EnumParameter2 modeProperty() {
        return mode;
    }

    public BooleanParameter2 selectableProperty() {
        return selectable;
    }

    public IntParameter stepsProperty() {
        return steps;
    }

    public BooleanParameter2 lockedProperty() {
        return locked;
    }

    public IntParameter offsetProperty() {
        return offset;
    }

    public DoubleSetting2 balanceProperty() {
        return balance;
    }
}
