/*
 * Describes the value-atom widget type, held as a single INSTANCE, whose instances are DeviceNode
 * objects. Its getters build its properties lazily, and addFields registers the label and both
 * modulation flags. The get, set, assign and source methods switch on a numeric field id. Ids this
 * type knows act on the DeviceNode directly or through its accessors and then return, and every
 * other id falls through to the superclass. The Target and Res overloads cast to DeviceNode and
 * forward to these versions.
 */
package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public class ValueAtomDevice extends TransportLink {
    public static final ValueAtomDevice INSTANCE;
    /**
     * Each property field starts null, is filled on the first call to its getter, and is reused
     * after that.
     */
    private static ObjectParameter controlAtom;
    private static StringProperty labelAtom;
    private static BooleanProperty mappingModulationAtom;
    private static BooleanProperty displayingModulationAtom;
    /**
     * True when assertions are off for this class. Since it is tested first with &&,
     * Assertions.check is not even evaluated in that case.
     */
    static final boolean assertionsDisabled = (!ValueAtomDevice.class.desiredAssertionStatus());

    @Override
    public void setUp() {
        setUpWith(config);
    }

    /**
     * Lets subclasses register under their own name and id. The singleton uses the private
     * constructor below.
     */
    protected ValueAtomDevice(String name, int id) {
        super(name, id);
    }

    static {
        // INSTANCE is made before the fields are reset to null. A property built by a getter
        // during construction, while INSTANCE was still null, is therefore dropped and rebuilt
        // with INSTANCE as its owner on the next call.
        INSTANCE = new ValueAtomDevice();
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
        // Calling the getters here also builds the three properties. The superclass fields come
        // first in the list.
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
        // Every DeviceNode cast below relies on instances of this type being DeviceNode objects.
        return DeviceNode.class;
    }

    @Override
    public String getCategoryName() {
        return "atom";
    }

    @Override
    public ObjectParameter getControlAtom() {
        // The first call builds the parameter, and later calls return the same object.
        if (controlAtom == null) {
            // The parameter is built with INSTANCE as its owner, so this must not run before the
            // static block has set INSTANCE.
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
        // With assertions on, a null field would fail here. With them off, the field is returned
        // unchecked.
        if (!assertionsDisabled && !Assertions.check(controlAtom != null)) {
            throw new AssertionError();
        } else {
            return controlAtom;
        }
    }


    public StringProperty getLabel() {
        if (labelAtom == null) {
            // Id 9222 is the one the string accessors below match for the label, and its default
            // text is empty.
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


    public BooleanProperty getMappingModulation() {
        if (mappingModulationAtom == null) {
            // Id 9223 is matched by the boolean accessors below as the mapping-modulation flag,
            // which starts false.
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

    public BooleanProperty getDisplayingModulation() {
        if (displayingModulationAtom == null) {
            // Id 9674 is matched below as the displaying-modulation flag, which also starts false.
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
     * Writes the node's field directly instead of going through its setter. For example, id 9223
     * with true sets mappingModulation to true and returns, while id 7600 has no case here and is
     * passed to the superclass.
     */
    protected void assignBoolean(DeviceNode deviceNode, int id, boolean flag) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        // Id 0 is rejected only when assertions are enabled. Otherwise it simply reaches the
        // superclass.
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        // Matched cases return, so the superclass call below runs only for ids not handled here.
        switch (id) {
            default:
                break;

            case 9223:
                deviceNode.mappingModulation = flag;
                return;

            case 9674:
                deviceNode.displayingModulation = flag;
                return;
        }
        super.assignBoolean(deviceNode, id, flag);
    }

    /**
     * Reads three more ids besides this type's own two, through the node's getters. For example,
     * id 7601 returns isFlag7601().
     */
    public boolean getBooleanValue(DeviceNode deviceNode, int id) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 7600:
                return deviceNode.isFlag7600();

            case 7601:
                return deviceNode.isFlag7601();

            case 7602:
                return deviceNode.isFlag7602();

            case 9223:
                return deviceNode.isMappingModulation();

            case 9674:
                return deviceNode.isDisplayingModulation();
        }
        return super.getBooleanValue(deviceNode, id);
    }

    /**
     * Handles 7600, 7602, 9223 and 9674. Id 7601 is read by getBooleanValue but has no case here,
     * so setting it is left to the superclass.
     */
    public void setBooleanValue(DeviceNode deviceNode, int id, boolean flag) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        // With no default label, an unmatched id leaves the switch and reaches the superclass
        // call.
        switch (id) {
            case 7600:
                deviceNode.setFlag7600(flag);
                return;

            case 7602:
                deviceNode.setFlag7602(flag);
                return;

            case 9223:
                deviceNode.setMappingModulation(flag);
                return;

            case 9674:
                deviceNode.setDisplayingModulation(flag);
                return;
        }
        super.setBooleanValue(deviceNode, id, flag);
    }

    /**
     * Only this type's two flags are handled here, through the node's Internal setters. Ids 7600
     * to 7602 go to the superclass.
     */
    public void setBooleanValueInternal(DeviceNode deviceNode, int id, boolean flag) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 9223:
                // Uses the Internal setter in place of the public setter that setBooleanValue
                // calls.
                deviceNode.setMappingModulationInternal(flag);
                return;

            case 9674:
                deviceNode.setDisplayingModulationInternal(flag);
                return;
        }
        super.setBooleanValueInternal(deviceNode, id, flag);
    }

    /**
     * Attaches a modulation source for any of the five boolean ids that getBooleanValue reads.
     * Other ids are passed up.
     */
    public void addBooleanSource(DeviceNode deviceNode, int id, ModulationSource modulationSource) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 7600:
                deviceNode.addFlag7600Source(modulationSource);
                return;

            case 7601:
                deviceNode.addFlag7601Source(modulationSource);
                return;

            case 7602:
                deviceNode.addFlag7602Source(modulationSource);
                return;

            case 9223:
                deviceNode.addMappingModulationSource(modulationSource);
                return;

            case 9674:
                deviceNode.addDisplayingModulationSource(modulationSource);
                return;
        }
        super.addBooleanSource(deviceNode, id, modulationSource);
    }

    /**
     * Mirrors addBooleanSource case by case, so each id's source is removed through the node
     * method that pairs with the one that added it.
     */
    public void removeBooleanSource(DeviceNode deviceNode, int id, ModulationSource modulationSource) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 7600:
                deviceNode.removeFlag7600Source(modulationSource);
                return;

            case 7601:
                deviceNode.removeFlag7601Source(modulationSource);
                return;

            case 7602:
                deviceNode.removeFlag7602Source(modulationSource);
                return;

            case 9223:
                deviceNode.removeMappingModulationSource(modulationSource);
                return;

            case 9674:
                deviceNode.removeDisplayingModulationSource(modulationSource);
                return;
        }
        super.removeBooleanSource(deviceNode, id, modulationSource);
    }

    /**
     * Stores the label by a direct field write for id 9222. Every other id, 7607 included, goes to
     * the superclass.
     */
    protected void assignString(DeviceNode deviceNode, int id, String value) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 9222:
                // The string is stored as given, null included. No length check is made here.
                deviceNode.label = value;
                return;
        }
        super.assignString(deviceNode, id, value);
    }

    /**
     * Handles id 7607 as well as the label. Other ids are read by the superclass.
     */
    public String getStringValue(DeviceNode deviceNode, int id) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 7607:
                return deviceNode.getText7607();

            case 9222:
                return deviceNode.getLabelText();
        }
        return super.getStringValue(deviceNode, id);
    }

    /**
     * Handles the same ids as getStringValue, written through the node's setters.
     */
    public void setStringValue(DeviceNode deviceNode, int id, String value) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 7607:
                deviceNode.setText7607(value);
                return;

            case 9222:
                deviceNode.setLabelText(value);
                return;
        }
        super.setStringValue(deviceNode, id, value);
    }

    /**
     * Only the label has an Internal setter here, so 7607 falls to the superclass.
     */
    public void setStringValueInternal(DeviceNode deviceNode, int id, String value) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 9222:
                deviceNode.setLabelTextInternal(value);
                return;
        }
        super.setStringValueInternal(deviceNode, id, value);
    }

    /**
     * Accepts sources for both string ids that getStringValue reads.
     */
    public void addStringSource(DeviceNode deviceNode, int id, ModulationSource modulationSource) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 7607:
                deviceNode.addText7607Source(modulationSource);
                return;

            case 9222:
                deviceNode.addLabelTextSource(modulationSource);
                return;
        }
        super.addStringSource(deviceNode, id, modulationSource);
    }

    /**
     * Removes sources for the same two ids as addStringSource.
     */
    public void removeStringSource(DeviceNode deviceNode, int id, ModulationSource modulationSource) {
        if (!assertionsDisabled && !Assertions.check(deviceNode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Assertions.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            default:
                break;

            case 7607:
                deviceNode.removeText7607Source(modulationSource);
                return;

            case 9222:
                deviceNode.removeLabelTextSource(modulationSource);
                return;
        }
        super.removeStringSource(deviceNode, id, modulationSource);
    }

    // Overloads for the general target and resource types forward to the DeviceNode versions.
    @Override
    public void removeStringSource(Target target, int id, ModulationSource modulationSource) {
        // The cast selects the DeviceNode overload at compile time, so this forwards rather than
        // calling itself. A target that is not a DeviceNode throws ClassCastException.
        removeStringSource((DeviceNode) target, id, modulationSource);
    }

    @Override
    public void addStringSource(Target target, int id, ModulationSource modulationSource) {
        addStringSource((DeviceNode) target, id, modulationSource);
    }

    @Override
    public void setStringValueInternal(Target target, int id, String value) {
        setStringValueInternal((DeviceNode) target, id, value);
    }

    @Override
    public void setStringValue(Target target, int id, String value) {
        setStringValue((DeviceNode) target, id, value);
    }

    @Override
    public String getStringValue(Target target, int id) {
        return getStringValue((DeviceNode) target, id);
    }

    @Override
    protected void assignString(Target target, int id, String value) {
        assignString((DeviceNode) target, id, value);
    }

    @Override
    public void removeBooleanSource(Target target, int id, ModulationSource modulationSource) {
        removeBooleanSource((DeviceNode) target, id, modulationSource);
    }

    @Override
    public void addBooleanSource(Target target, int id, ModulationSource modulationSource) {
        addBooleanSource((DeviceNode) target, id, modulationSource);
    }

    @Override
    public void setBooleanValueInternal(Target target, int id, boolean flag) {
        setBooleanValueInternal((DeviceNode) target, id, flag);
    }

    @Override
    public void setBooleanValue(Target target, int id, boolean flag) {
        setBooleanValue((DeviceNode) target, id, flag);
    }

    @Override
    public boolean getBooleanValue(Target target, int id) {
        return getBooleanValue((DeviceNode) target, id);
    }

    @Override
    protected void assignBoolean(Target target, int id, boolean flag) {
        assignBoolean((DeviceNode) target, id, flag);
    }

    @Override
    public void removeStringSource(Res res, int id, ModulationSource modulationSource) {
        // Res arguments are forwarded the same way. The cast fails with ClassCastException for any
        // Res that is not a DeviceNode.
        removeStringSource((DeviceNode) res, id, modulationSource);
    }

    @Override
    public void addStringSource(Res res, int id, ModulationSource modulationSource) {
        addStringSource((DeviceNode) res, id, modulationSource);
    }

    @Override
    public void setStringValueInternal(Res res, int id, String value) {
        setStringValueInternal((DeviceNode) res, id, value);
    }

    @Override
    public void setStringValue(Res res, int id, String value) {
        setStringValue((DeviceNode) res, id, value);
    }

    @Override
    protected void assignString(Res res, int id, String value) {
        assignString((DeviceNode) res, id, value);
    }

    @Override
    public String getStringValue(Res res, int id) {
        return getStringValue((DeviceNode) res, id);
    }

    @Override
    public void removeBooleanSource(Res res, int id, ModulationSource modulationSource) {
        removeBooleanSource((DeviceNode) res, id, modulationSource);
    }

    @Override
    public void addBooleanSource(Res res, int id, ModulationSource modulationSource) {
        addBooleanSource((DeviceNode) res, id, modulationSource);
    }

    @Override
    public void setBooleanValueInternal(Res res, int id, boolean flag) {
        setBooleanValueInternal((DeviceNode) res, id, flag);
    }

    @Override
    public void setBooleanValue(Res res, int id, boolean flag) {
        setBooleanValue((DeviceNode) res, id, flag);
    }

    @Override
    protected void assignBoolean(Res res, int id, boolean flag) {
        assignBoolean((DeviceNode) res, id, flag);
    }

    @Override
    public boolean getBooleanValue(Res res, int id) {
        return getBooleanValue((DeviceNode) res, id);
    }
}
