/*
 * A widget descriptor that holds no property state of its own: every typed getter, setter and
 * listener method forwards unchanged to the descriptor returned by superDescriptorFor(id,
 * ControlBase2Model.class), calling the same-named method there with the same item, id and value.
 * The methods come in overloads for Res, Target and ControlBase2 items, and Java picks among them
 * by the item's static type at the call site. Kind set-up runs through initSuperType and
 * setSuperType, which delegate to the inherited initialize and register, and the shared instance
 * is INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Descriptor of the hardware control widgets (the hardware light widget is one), a kind of widget:
 * the kinds of control widget register under {@link #INSTANCE}, and read and write their widgets'
 * members by id. Each kind answers the ids it declares; other ids go to the super descriptor. Its
 * name comes from the class's
 * name as its kinds derive theirs, and the id is 19986, which no other class uses.
 */
public class ControlBase2Model extends WidgetSpec {
    /**
     * Built once when the class is initialized; the constructor is protected, so only subclasses
     * and classes in this package can make another.
     */
    public static final ControlBase2Model INSTANCE = new ControlBase2Model("control_base2", 19986);

    /**
     * Protected so a kind subclass can pass its own name and id to WidgetSpec.
     */
    protected ControlBase2Model(final String name, final int id) {
        super(name, id);
    }

    /**
     * The set-up pass, where a kind registers under its super type.
     */
    public void initSuperType() {
        // Only the inherited initialize runs here; no super type is named, so registering under
        // one is left to setSuperType.
        initialize();
    }

    /**
     * Registers this kind under its super type: the super type's members come before this kind's.
     */
    public void setSuperType(final ItemDescriptor<?> superType) {
        // Hands the super type straight to the inherited register; nothing here checks it for null
        // or for a second registration.
        register(superType);
    }

    /** Whether widgets of the kind can be made. */
    public boolean isConcrete() {
        return isInstantiable();
    }

    /** Whether the kind is hidden from the user: the "hidden" attribute is set. */
    public boolean isHidden() {
        return isAttributeSet("hidden");
    }

    protected void setColorField(final Res item, final int id, final Color2 value) {
        // Protected, like every assign method below, so only subclasses and classes in this
        // package can call it; the write goes to whichever descriptor superDescriptorFor resolves
        // for the id.
        superDescriptorFor(id, ControlBase2Model.class).setColorField(item, id, value);
    }

    public void setColorDirect(final Res item, final int id, final Color2 value) {
        superDescriptorFor(id, ControlBase2Model.class).setColorDirect(item, id, value);
    }

    /**
     * attachColorValue and detachColorValue take the same arguments and forward along the same
     * path to the resolved descriptor.
     */
    public void attachColorValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).attachColorValue(item, id, value);
    }

    public void detachColorValue(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).detachColorValue(item, id, value);
    }

    // The same dispatchers for the control widgets themselves (ControlBase2), which the control kinds
    // override for their own ids.

    public void removeColorListener(final ControlBase2 item, final int id, final ParameterValue listener) {
        // From here the overloads take a ControlBase2; because ControlBase2 extends Target, a call
        // with a ControlBase2 item picks these over the Target forms below wherever both exist.
        superDescriptorFor(id, ControlBase2Model.class).removeColorListener(item, id, listener);
    }

    public void addColorListener(final ControlBase2 item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ControlBase2Model.class).addColorListener(item, id, listener);
    }

    /**
     * The color setter and getter resolve the descriptor afresh on every call; this class has no
     * fields, so nothing is cached between a set and a later get.
     */
    public void applyColorProperty(final ControlBase2 item, final int id, final Color2 value) {
        superDescriptorFor(id, ControlBase2Model.class).applyColorProperty(item, id, value);
    }

    public void setColorProperty(final ControlBase2 item, final int id, final Color2 value) {
        superDescriptorFor(id, ControlBase2Model.class).setColorProperty(item, id, value);
    }

    public Color2 getColorProperty(final ControlBase2 item, final int id) {
        return superDescriptorFor(id, ControlBase2Model.class).getColorProperty(item, id);
    }

    protected void assignColorField(final ControlBase2 item, final int id, final Color2 value) {
        superDescriptorFor(id, ControlBase2Model.class).assignColorField(item, id, value);
    }

    /**
     * The property listener methods name no value type; the id alone decides which descriptor
     * receives the listener.
     */
    public void removePropertyListener(final ControlBase2 item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ControlBase2Model.class).removePropertyListener(item, id, listener);
    }

    public void addPropertyListener(final ControlBase2 item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, ControlBase2Model.class).addPropertyListener(item, id, listener);
    }

    public void applyStringProperty(final ControlBase2 item, final int id, final String value) {
        superDescriptorFor(id, ControlBase2Model.class).applyStringProperty(item, id, value);
    }

    public void setStringProperty(final ControlBase2 item, final int id, final String value) {
        superDescriptorFor(id, ControlBase2Model.class).setStringProperty(item, id, value);
    }

    public String getStringProperty(final ControlBase2 item, final int id) {
        return superDescriptorFor(id, ControlBase2Model.class).getStringProperty(item, id);
    }

    protected void assignStringField(final ControlBase2 item, final int id, final String value) {
        superDescriptorFor(id, ControlBase2Model.class).assignStringField(item, id, value);
    }

    // The forms of the property dispatchers that controls, widgets and resources are passed in.

    public void removeStringListener(final ControlBase2 item, final int id, final ParameterValue value) {
        // String listeners have ControlBase2 and Target forms: a ControlBase2 item picks this one,
        // while casting the item to Target at the call site picks the Target one.
        superDescriptorFor(id, ControlBase2Model.class).removeStringListener(item, id, value);
    }

    public void addStringListener(final ControlBase2 item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).addStringListener(item, id, value);
    }

    /**
     * Among the overloads declared here, setDoubleProperty exists only for ControlBase2 items; a
     * plain Target goes through applyDoubleProperty.
     */
    public void setDoubleProperty(final ControlBase2 item, final int id, final double value) {
        superDescriptorFor(id, ControlBase2Model.class).setDoubleProperty(item, id, value);
    }

    /**
     * Returns a primitive, so unlike getStringProperty there is no null result to handle.
     */
    public double getDoubleProperty(final ControlBase2 item, final int id) {
        return superDescriptorFor(id, ControlBase2Model.class).getDoubleProperty(item, id);
    }

    protected void assignDoubleField(final ControlBase2 item, final int id, final double value) {
        superDescriptorFor(id, ControlBase2Model.class).assignDoubleField(item, id, value);
    }

    /**
     * In every overload declared here an object property takes a ParameterValue as its value.
     */
    public void addObjectListener(final ControlBase2 item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).addObjectListener(item, id, value);
    }

    public void setObjectProperty(final ControlBase2 item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).setObjectProperty(item, id, value);
    }

    public void applyBooleanProperty(final ControlBase2 item, final int id, final boolean value) {
        superDescriptorFor(id, ControlBase2Model.class).applyBooleanProperty(item, id, value);
    }

    public void setBooleanProperty(final ControlBase2 item, final int id, final boolean value) {
        superDescriptorFor(id, ControlBase2Model.class).setBooleanProperty(item, id, value);
    }

    public boolean getBooleanProperty(final ControlBase2 item, final int id) {
        return superDescriptorFor(id, ControlBase2Model.class).getBooleanProperty(item, id);
    }

    protected void assignBooleanField(final ControlBase2 item, final int id, final boolean value) {
        superDescriptorFor(id, ControlBase2Model.class).assignBooleanField(item, id, value);
    }

    /**
     * Target forms: a widget that is not a ControlBase2 lands here, and so does a ControlBase2 for
     * methods with no ControlBase2 form, e.g. addDoubleListener with a ControlBase2 item resolves
     * to this Target overload rather than the Res one.
     */
    public void removeStringListener(final Target item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).removeStringListener(item, id, value);
    }

    public void addStringListener(final Target item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).addStringListener(item, id, value);
    }

    public void removeDoubleListener(final Target item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).removeDoubleListener(item, id, value);
    }

    public void addDoubleListener(final Target item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).addDoubleListener(item, id, value);
    }

    /**
     * Target and Res forms exist; Target is a Res, so a Target item takes this one as the more
     * specific match.
     */
    public void applyDoubleProperty(final Target item, final int id, final double value) {
        superDescriptorFor(id, ControlBase2Model.class).applyDoubleProperty(item, id, value);
    }

    protected void assignDoubleField(final Target item, final int id, final double value) {
        superDescriptorFor(id, ControlBase2Model.class).assignDoubleField(item, id, value);
    }

    public void addObjectListener(final Target item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).addObjectListener(item, id, value);
    }

    public void setObjectProperty(final Target item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).setObjectProperty(item, id, value);
    }

    public void applyBooleanProperty(final Target item, final int id, final boolean value) {
        superDescriptorFor(id, ControlBase2Model.class).applyBooleanProperty(item, id, value);
    }

    protected void assignBooleanField(final Target item, final int id, final boolean value) {
        superDescriptorFor(id, ControlBase2Model.class).assignBooleanField(item, id, value);
    }

    /**
     * Res forms take the broadest item type, used when the caller holds only a Res; for a Target
     * or ControlBase2 the narrower overloads above win where they exist.
     */
    public void removeDoubleListener(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).removeDoubleListener(item, id, value);
    }

    public void addDoubleListener(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).addDoubleListener(item, id, value);
    }

    public void applyDoubleProperty(final Res item, final int id, final double value) {
        superDescriptorFor(id, ControlBase2Model.class).applyDoubleProperty(item, id, value);
    }

    public void setObjectProperty(final Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, ControlBase2Model.class).setObjectProperty(item, id, value);
    }
}
