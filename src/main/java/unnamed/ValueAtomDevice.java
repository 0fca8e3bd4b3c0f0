package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Singleton descriptor for the "value_atom_widget" type (id 3063). It declares a label string
 * field and two modulation boolean fields, and routes field ids to DeviceNode accessors.
 */
public class ValueAtomDevice extends TransportLink {
    public static final ValueAtomDevice INSTANCE;
    /**
     * Field descriptors are created lazily by their getters and shared by every instance. The
     * static block resets them to null after INSTANCE is built.
     */
    private static ObjectParameter controlAtom;
    private static StringProperty labelAtom;
    private static BooleanProperty mappingModulationAtom;
    private static BooleanProperty displayingModulationAtom;
    /**
     * True when assertions are off for this class. Every Assertions.check guard below is then
     * skipped, so the null and zero-id checks are not enforced at runtime.
     */
    static final boolean assertionsDisabled = (!ValueAtomDevice.class.desiredAssertionStatus());

    @Override
    public void setUp() {
        // This type inherits its setup from the configured parent type rather than calling its own
        // super.setUp().
        setUpWith(config);
    }

    protected ValueAtomDevice(String s, int i) {
        super(s, i);
    }

    static {
        INSTANCE = new ValueAtomDevice();
        // These nulls are set after INSTANCE is constructed. Any field created during the
        // constructor would be discarded here and rebuilt on the next getter call.
        controlAtom = null;
        labelAtom = null;
        mappingModulationAtom = null;
        displayingModulationAtom = null;
    }

    private ValueAtomDevice() {
        super("value_atom_widget", 3063);
    }

    @Override
    protected void addFields(List list) {
        super.addFields(list);
        // The order here fixes the order of the fields in the list: label, then mapping
        // modulation, then displaying modulation, all after the inherited fields.
        addField(getLabel(), list);
        addField(getMappingModulation(), list);
        addField(getDisplayingModulation(), list);
    }

    @Override
    public void finishSetUp() {
        super.finishSetUp();
    }

    @Override
    public Class getInstanceClass() {
        return DeviceNode.class;
    }

    @Override
    public String getCategoryName() {
        return "atom";
    }

    @Override
    public ObjectParameter getControlAtom() {
        if (controlAtom == null) {
            controlAtom = new ResourceParameter(
                    "control_atom",
                    8881,
                    INSTANCE,
                    "float_core.value_atom",
                    "control_atom",
                    true,
                    387
            );
        }
        if (!assertionsDisabled && !Assertions.check(controlAtom != null)) {
            throw new AssertionError();
        } else {
            return controlAtom;
        }
    }


    /**
     * The label is a string field, id 9222, with an empty default and a bound of 0 to
     * Integer.MAX_VALUE.
     */
    public StringProperty getLabel() {
        if (labelAtom == null) {
            labelAtom = new StringProperty(
                    "label",
                    9222,
                    INSTANCE,
                    "",
                    null,
                    0,
                    Integer.MAX_VALUE,
                    394
            );
        }
        if (!assertionsDisabled && !Assertions.check(labelAtom != null)) {
            throw new AssertionError();
        } else {
            return labelAtom;
        }
    }


    /**
     * Boolean field with id 9223, default false. The dispatch methods below recognise this id.
     */
    public BooleanProperty getMappingModulation() {
        if (mappingModulationAtom == null) {
            mappingModulationAtom = new BooleanProperty(
                    "is_mapping_modulation",
                    9223,
                    INSTANCE,
                    false,
                    394
            );
        }
        if (!assertionsDisabled && !Assertions.check(mappingModulationAtom != null)) {
            throw new AssertionError();
        } else {
            return mappingModulationAtom;
        }
    }

    /**
     * Boolean field with id 9674, default false. The dispatch methods below recognise this id.
     */
    public BooleanProperty getDisplayingModulation() {
        if (displayingModulationAtom == null) {
            displayingModulationAtom = new BooleanProperty(
                    "is_displaying_modulation",
                    9674,
                    INSTANCE,
                    false,
                    394
            );
        }
        if (!assertionsDisabled && !Assertions.check(displayingModulationAtom != null)) {
            throw new AssertionError();
        } else {
            return displayingModulationAtom;
        }

    }

    /**
     * Writes the field directly, with none of the setter logic. Ids this type does not handle fall
     * through to the superclass. Id 0 is rejected when assertions are on.
     */
    protected void assignBoolean(DeviceNode devicenode, int i, boolean flag) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        // Recognised ids return early, so only unknown ids reach the super call after the switch.
        switch (i) {
            default:
                break;

            case 9223:
                devicenode.mappingModulation = flag;
                return;

            case 9674:
                devicenode.displayingModulation = flag;
                return;
        }
        super.assignBoolean(devicenode, i, flag);
    }

    /**
     * Reads a boolean by field id. Ids 7600 to 7602 are read here as well as this type's own 9223
     * and 9674; any other id is passed to the superclass.
     */
    public boolean getBooleanValue(DeviceNode devicenode, int i) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 7600:
                return devicenode.isFlag7600();

            case 7601:
                return devicenode.isFlag7601();

            case 7602:
                return devicenode.isFlag7602();

            case 9223:
                return devicenode.isMappingModulation();

            case 9674:
                return devicenode.isDisplayingModulation();
        }
        return super.getBooleanValue(devicenode, i);
    }

    /**
     * Id 7601 has no case here although the getter and the source methods handle it. A write to
     * 7601 therefore goes to the superclass.
     */
    public void setBooleanValue(DeviceNode devicenode, int i, boolean flag) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 7600:
                devicenode.setFlag7600(flag);
                return;

            case 7602:
                devicenode.setFlag7602(flag);
                return;

            case 9223:
                devicenode.setMappingModulation(flag);
                return;

            case 9674:
                devicenode.setDisplayingModulation(flag);
                return;
        }
        super.setBooleanValue(devicenode, i, flag);
    }

    /**
     * Only this type's own ids, 9223 and 9674, get internal setters. Flags 7600 to 7602 are
     * delegated to the superclass.
     */
    public void setBooleanValueInternal(DeviceNode devicenode, int i, boolean flag) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 9223:
                devicenode.setMappingModulationInternal(flag);
                return;

            case 9674:
                devicenode.setDisplayingModulationInternal(flag);
                return;
        }
        super.setBooleanValueInternal(devicenode, i, flag);
    }

    /**
     * Attaches a modulation source to the boolean field named by the id. It covers the same ids as
     * removeBooleanSource, so adds and removes stay paired.
     */
    public void addBooleanSource(DeviceNode devicenode, int i, ModulationSource modulationsource) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 7600:
                devicenode.addFlag7600Source(modulationsource);
                return;

            case 7601:
                devicenode.addFlag7601Source(modulationsource);
                return;

            case 7602:
                devicenode.addFlag7602Source(modulationsource);
                return;

            case 9223:
                devicenode.addMappingModulationSource(modulationsource);
                return;

            case 9674:
                devicenode.addDisplayingModulationSource(modulationsource);
                return;
        }
        super.addBooleanSource(devicenode, i, modulationsource);
    }

    /**
     * This is the mirror of addBooleanSource and must handle the same set of ids.
     */
    public void removeBooleanSource(DeviceNode devicenode, int i, ModulationSource modulationsource) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 7600:
                devicenode.removeFlag7600Source(modulationsource);
                return;

            case 7601:
                devicenode.removeFlag7601Source(modulationsource);
                return;

            case 7602:
                devicenode.removeFlag7602Source(modulationsource);
                return;

            case 9223:
                devicenode.removeMappingModulationSource(modulationsource);
                return;

            case 9674:
                devicenode.removeDisplayingModulationSource(modulationsource);
                return;
        }
        super.removeBooleanSource(devicenode, i, modulationsource);
    }

    /**
     * Raw assignment of the label field with id 9222. Other ids are delegated to the superclass.
     */
    protected void assignString(DeviceNode devicenode, int i, String s) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 9222:
                devicenode.label = s;
                return;
        }
        super.assignString(devicenode, i, s);
    }

    /**
     * Id 7607 is handled here alongside the label with id 9222. The internal setter and
     * assignString handle only 9222.
     */
    public String getStringValue(DeviceNode devicenode, int i) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 7607:
                return devicenode.getText7607();

            case 9222:
                return devicenode.getLabelText();
        }
        return super.getStringValue(devicenode, i);
    }

    /**
     * Goes through the node's setter. This differs from assignString, which writes the field
     * directly.
     */
    public void setStringValue(DeviceNode devicenode, int i, String s) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 7607:
                devicenode.setText7607(s);
                return;

            case 9222:
                devicenode.setLabelText(s);
                return;
        }
        super.setStringValue(devicenode, i, s);
    }

    public void setStringValueInternal(DeviceNode devicenode, int i, String s) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 9222:
                devicenode.setLabelTextInternal(s);
                return;
        }
        super.setStringValueInternal(devicenode, i, s);
    }

    /**
     * String source ids 7607 and 9222 match those in removeStringSource.
     */
    public void addStringSource(DeviceNode devicenode, int i, ModulationSource modulationsource) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 7607:
                devicenode.addText7607Source(modulationsource);
                return;

            case 9222:
                devicenode.addLabelTextSource(modulationsource);
                return;
        }
        super.addStringSource(devicenode, i, modulationsource);
    }

    public void removeStringSource(DeviceNode devicenode, int i, ModulationSource modulationsource) {
        if (!assertionsDisabled && !Assertions.check(devicenode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            default:
                break;

            case 7607:
                devicenode.removeText7607Source(modulationsource);
                return;

            case 9222:
                devicenode.removeLabelTextSource(modulationsource);
                return;
        }
        super.removeStringSource(devicenode, i, modulationsource);
    }

    // Overloads for the general target and resource types forward to the DeviceNode versions.
    @Override
    public void removeStringSource(Target target, int i, ModulationSource modulationsource) {
        // The cast throws ClassCastException if the target is not a DeviceNode.
        removeStringSource((DeviceNode) target, i, modulationsource);
    }

    @Override
    public void addStringSource(Target target, int i, ModulationSource modulationsource) {
        addStringSource((DeviceNode) target, i, modulationsource);
    }

    @Override
    public void setStringValueInternal(Target target, int i, String s) {
        setStringValueInternal((DeviceNode) target, i, s);
    }

    @Override
    public void setStringValue(Target target, int i, String s) {
        setStringValue((DeviceNode) target, i, s);
    }

    @Override
    public String getStringValue(Target target, int i) {
        return getStringValue((DeviceNode) target, i);
    }

    @Override
    protected void assignString(Target target, int i, String s) {
        assignString((DeviceNode) target, i, s);
    }

    @Override
    public void removeBooleanSource(Target target, int i, ModulationSource modulationsource) {
        removeBooleanSource((DeviceNode) target, i, modulationsource);
    }

    @Override
    public void addBooleanSource(Target target, int i, ModulationSource modulationsource) {
        addBooleanSource((DeviceNode) target, i, modulationsource);
    }

    @Override
    public void setBooleanValueInternal(Target target, int i, boolean flag) {
        setBooleanValueInternal((DeviceNode) target, i, flag);
    }

    @Override
    public void setBooleanValue(Target target, int i, boolean flag) {
        setBooleanValue((DeviceNode) target, i, flag);
    }

    @Override
    public boolean getBooleanValue(Target target, int i) {
        return getBooleanValue((DeviceNode) target, i);
    }

    @Override
    protected void assignBoolean(Target target, int i, boolean flag) {
        assignBoolean((DeviceNode) target, i, flag);
    }

    /**
     * The Res overloads cast in the same way and fail for any object that is not a DeviceNode.
     */
    @Override
    public void removeStringSource(Res res, int i, ModulationSource modulationsource) {
        removeStringSource((DeviceNode) res, i, modulationsource);
    }

    @Override
    public void addStringSource(Res res, int i, ModulationSource modulationsource) {
        addStringSource((DeviceNode) res, i, modulationsource);
    }

    @Override
    public void setStringValueInternal(Res res, int i, String s) {
        setStringValueInternal((DeviceNode) res, i, s);
    }

    @Override
    public void setStringValue(Res res, int i, String s) {
        setStringValue((DeviceNode) res, i, s);
    }

    @Override
    protected void assignString(Res res, int i, String s) {
        assignString((DeviceNode) res, i, s);
    }

    @Override
    public String getStringValue(Res res, int i) {
        return getStringValue((DeviceNode) res, i);
    }

    @Override
    public void removeBooleanSource(Res res, int i, ModulationSource modulationsource) {
        removeBooleanSource((DeviceNode) res, i, modulationsource);
    }

    @Override
    public void addBooleanSource(Res res, int i, ModulationSource modulationsource) {
        addBooleanSource((DeviceNode) res, i, modulationsource);
    }

    @Override
    public void setBooleanValueInternal(Res res, int i, boolean flag) {
        setBooleanValueInternal((DeviceNode) res, i, flag);
    }

    @Override
    public void setBooleanValue(Res res, int i, boolean flag) {
        setBooleanValue((DeviceNode) res, i, flag);
    }

    @Override
    protected void assignBoolean(Res res, int i, boolean flag) {
        assignBoolean((DeviceNode) res, i, flag);
    }

    @Override
    public boolean getBooleanValue(Res res, int i) {
        return getBooleanValue((DeviceNode) res, i);
    }
}
