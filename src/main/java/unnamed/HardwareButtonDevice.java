/*
 * Describes the hardware button control type to the surrounding model framework: it registers the
 * type in the root scope, declares its settings and signals, and routes property and event
 * requests for ButtonModel objects by numeric id. The settings and signals live in static fields
 * that are made on first use and listed by collectMembers. Each get, set, apply, assign and
 * listener method switches on the id, handles the ids a button owns and passes any other id to the
 * parent class. The many overloads taking ControlBinding, PropertyOwner or Res cast their argument
 * to ButtonModel and funnel into those switches, so a button arriving through any of the parent's
 * entry points lands in the same code.
 */
package unnamed;

import java.util.List;

public class HardwareButtonDevice extends HardwareControlType2 {
    /**
     * The instance built here is the owner every lazily made member below names, whichever object
     * its getter is called on, so those members belong to this shared instance and not to the
     * caller.
     */
    public final static HardwareButtonDevice INSTANCE = new HardwareButtonDevice();

    /**
     * Private, so outside code cannot construct the type and works through INSTANCE; the name and
     * number go to the parent constructor unchanged.
     */
    private HardwareButtonDevice() {
        super("hardware_button_widget", 3597);
    }

    @Override
    public void register() {
        // Registers the type under the parent's root scope constant.
        registerIn(HardwareControlType2.ROOT_SCOPE);
    }

    @Override
    protected void collectMembers(final List list) {
        // The parent's members come first, then the five button members in a fixed order; each
        // getter also builds its member if it does not exist yet, so listing the members can be
        // what first creates them.
        super.collectMembers(list);
        addMember(this.getRoundedCornerRadius(), list);
        addMember(this.getPressureSensitive(), list);
        addMember(this.getPressed(), list);
        addMember(this.getReleased(), list);
        addMember(this.getPolyAftertouch(), list);
    }

    @Override
    public void configure() {
        super.configure();
    }

    @Override
    public Class getObjectClass() {
        // Every overload near the end of the file casts its argument to ButtonModel, so the
        // objects this type handles are expected to be instances of the class returned here.
        return ButtonModel.class;
    }

    /**
     * Makes a new ButtonModel on every call; createObject at the end of the file goes through
     * here.
     */
    protected ButtonModel createButton() {
        return new ButtonModel();
    }

    @Override
    public boolean isInstantiable() {
        // Instances come from createObject, which builds them through createButton.
        return true;
    }

    public ButtonModel getDefaultButton() {
        // Returns whatever ButtonModel.defaultInstance gives, not a button from createButton;
        // getDefaultObject goes through here.
        return ButtonModel.defaultInstance();
    }

    @Override
    public boolean isInternal() {
        return false;
    }

    @Override
    public String getCategory() {
        return "hardware";
    }

    /**
     * Static, so one setting is shared by every caller; it stays null until getRoundedCornerRadius
     * first runs.
     */
    private static DoubleSetting2 roundedCornerRadius = null;

    public DoubleSetting2 getRoundedCornerRadius() {
        if (roundedCornerRadius == null) {
            // Id 10853 is also the id the double switches below map to the button's cornerRadius,
            // so the setting and that field are tied through this number.
            roundedCornerRadius = new DoubleSetting2("rounded_corner_radius_in_mm", 10853, HardwareButtonDevice.INSTANCE, 0.0, 394, null, null);
        }
        assert Assertions.check(roundedCornerRadius != null);
        return roundedCornerRadius;
    }

    /**
     * Static and lazily built like roundedCornerRadius; id 11963 is the one the boolean switches
     * map to pressureSensitive.
     */
    private static BooleanParameter2 pressureSensitive = null;

    public BooleanParameter2 getPressureSensitive() {
        if (pressureSensitive == null) {
            pressureSensitive = new BooleanParameter2("is_pressure_sensitive", 11963, HardwareButtonDevice.INSTANCE, true, 394);
        }
        assert Assertions.check(pressureSensitive != null);
        return pressureSensitive;
    }

    private static Signal2 pressedSignal = null;

    public Signal2 getPressed() {
        if (pressedSignal == null) {
            // The one Double argument named pressure is why createEvent reads args[0] as a Double
            // for id 10811; the not_engine attribute is set once, right after the signal is made,
            // and not on later calls.
            pressedSignal = new Signal2("pressed", 10811, HardwareButtonDevice.INSTANCE, VoidType.instance(), new ActionArgument[]{
                    new ActionArgument("pressure", DoubleType.instance()), }, false);
            pressedSignal.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(pressedSignal != null);
        return pressedSignal;
    }

    private static Signal2 releasedSignal = null;

    public Signal2 getReleased() {
        if (releasedSignal == null) {
            // Same shape as the pressed signal, under id 10812, which createEvent turns into a
            // ReleasedEvent.
            releasedSignal = new Signal2("released", 10812, HardwareButtonDevice.INSTANCE, VoidType.instance(), new ActionArgument[]{
                    new ActionArgument("pressure", DoubleType.instance()), }, false);
            releasedSignal.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(releasedSignal != null);
        return releasedSignal;
    }

    private static Signal2 polyAftertouchSignal = null;

    public Signal2 getPolyAftertouch() {
        if (polyAftertouchSignal == null) {
            // Its single argument is named amount rather than pressure, but createEvent reads it
            // the same way, as args[0] cast to Double, for id 10860.
            polyAftertouchSignal = new Signal2("poly_aftertouch", 10860, HardwareButtonDevice.INSTANCE, VoidType.instance(), new ActionArgument[]{
                    new ActionArgument("amount", DoubleType.instance()), }, false);
            polyAftertouchSignal.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(polyAftertouchSignal != null);
        return polyAftertouchSignal;
    }

    /**
     * Writes the field directly instead of calling the button's setter, so whatever the setter
     * does beyond storing does not happen on this path; only ids 11074 and 11963 are handled, and
     * 7600 to 7602 go to the parent like any unknown id.
     */
    protected void assignBooleanField(final ButtonModel button, final int id, final boolean value) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 11074:
                button.flag11074 = value;
                break;
            case 11963:
                button.pressureSensitive = value;
                break;
            default:
                // The explicit super call runs the parent's version, not the override near the end
                // of this file that casts back to this method, so an unknown id leaves this class
                // instead of looping.
                super.assignBooleanFieldForElement(button, id, value);
                break;
        }
    }

    /**
     * Answers five ids through the button's getters; any other id goes to the parent.
     */
    public boolean getBooleanProperty(final ButtonModel button, final int id) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 11074:
                return button.isFlag11074();
            case 11963:
                return button.isPressureSensitive();
            case 7600:
                return button.isFlag7600();
            case 7601:
                return button.isFlag7601();
            case 7602:
                return button.isFlag7602();
            default:
                return super.getBooleanPropertyForElement(button, id);
        }
    }

    /**
     * Sets four ids through the button's setters; 7601, which getBooleanProperty reads and the
     * listener methods accept, is not among them and goes to the parent like any unknown id.
     */
    public void setBooleanProperty(final ButtonModel button, final int id, final boolean value) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 11074:
                button.setFlag11074(value);
                break;
            case 11963:
                button.setPressureSensitive(value);
                break;
            case 7600:
                button.setFlag7600(value);
                break;
            case 7602:
                button.setFlag7602(value);
                break;
            default:
                super.setBooleanPropertyForElement(button, id, value);
                break;
        }
    }

    /**
     * Applies only 11074 and 11963 through the button's apply methods; the 7600 to 7602 ids are
     * not handled here and reach the parent.
     */
    public void applyBooleanProperty(final ButtonModel button, final int id, final boolean value) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 11074:
                button.applyFlag11074(value);
                break;
            case 11963:
                button.applyPressureSensitive(value);
                break;
            default:
                super.applyBooleanPropertyForElement(button, id, value);
                break;
        }
    }

    /**
     * Covers the same five ids as addBooleanListener, case by case, so a listener added for any of
     * them is removed through the matching button method.
     */
    public void removeBooleanListener(final ButtonModel button, final int id, final ParameterValue listener) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 11074:
                button.removeFlag11074Listener(listener);
                break;
            case 11963:
                button.removePressureSensitiveListener(listener);
                break;
            case 7600:
                button.removeFlag7600Listener(listener);
                break;
            case 7601:
                button.removeFlag7601Listener(listener);
                break;
            case 7602:
                button.removeFlag7602Listener(listener);
                break;
            default:
                // The cast selects the parent's ControlBinding overload; as a super call it skips
                // this class's override and so does not come back here.
                super.removeBooleanListenerForElement((ControlBinding) button, id, listener);
                break;
        }
    }

    public void addBooleanListener(final ButtonModel button, final int id, final ParameterValue listener) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 11074:
                button.addFlag11074Listener(listener);
                break;
            case 11963:
                button.addPressureSensitiveListener(listener);
                break;
            case 7600:
                button.addFlag7600Listener(listener);
                break;
            case 7601:
                button.addFlag7601Listener(listener);
                break;
            case 7602:
                button.addFlag7602Listener(listener);
                break;
            default:
                super.addBooleanListenerForElement((ControlBinding) button, id, listener);
                break;
        }
    }

    /**
     * Writes one of five double fields directly; 7604, which the get, set and listener methods
     * accept, is not assigned here and goes to the parent.
     */
    protected void assignDoubleField(final ButtonModel button, final int id, final double value) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10813:
                // Like the boolean fields, these are stored without the button's setter running.
                button.value10813 = value;
                break;
            case 10814:
                button.value10814 = value;
                break;
            case 10815:
                button.value10815 = value;
                break;
            case 10816:
                button.value10816 = value;
                break;
            case 10853:
                button.cornerRadius = value;
                break;
            default:
                super.assignDoubleFieldForElement(button, id, value);
                break;
        }
    }

    /**
     * Reads six ids; 10853 gives the corner radius, matching the id of getRoundedCornerRadius.
     */
    public double getDoubleProperty(final ButtonModel button, final int id) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10813:
                return button.getValue10813();
            case 10814:
                return button.getValue10814();
            case 10815:
                return button.getValue10815();
            case 10816:
                return button.getValue10816();
            case 10853:
                return button.getCornerRadius();
            case 7604:
                return button.getValue7604();
            default:
                return super.getDoublePropertyForElement((ControlBinding) button, id);
        }
    }

    /**
     * Sets the same six ids getDoubleProperty reads, each through the button's own setter.
     */
    public void setDoubleProperty(final ButtonModel button, final int id, final double value) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10813:
                button.setValue10813(value);
                break;
            case 10814:
                button.setValue10814(value);
                break;
            case 10815:
                button.setValue10815(value);
                break;
            case 10816:
                button.setValue10816(value);
                break;
            case 10853:
                button.setCornerRadius(value);
                break;
            case 7604:
                button.setValue7604(value);
                break;
            default:
                super.setDoublePropertyForElement(button, id, value);
                break;
        }
    }

    /**
     * Applies five ids; 7604 is not among them and reaches the parent.
     */
    public void applyDoubleProperty(final ButtonModel button, final int id, final double value) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10813:
                button.applyValue10813(value);
                break;
            case 10814:
                button.applyValue10814(value);
                break;
            case 10815:
                button.applyValue10815(value);
                break;
            case 10816:
                button.applyValue10816(value);
                break;
            case 10853:
                button.applyCornerRadius(value);
                break;
            default:
                super.applyDoublePropertyForElement(button, id, value);
                break;
        }
    }

    /**
     * Accepts the same six ids as getDoubleProperty, and removeDoubleListener mirrors it case by
     * case.
     */
    public void addDoubleListener(final ButtonModel button, final int id, final ParameterValue listener) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10813:
                button.addValue10813Listener(listener);
                break;
            case 10814:
                button.addValue10814Listener(listener);
                break;
            case 10815:
                button.addValue10815Listener(listener);
                break;
            case 10816:
                button.addValue10816Listener(listener);
                break;
            case 10853:
                button.addCornerRadiusListener(listener);
                break;
            case 7604:
                button.addValue7604Listener(listener);
                break;
            default:
                super.addDoubleListenerForElement((ControlBinding) button, id, listener);
                break;
        }
    }

    public void removeDoubleListener(final ButtonModel button, final int id, final ParameterValue listener) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10813:
                button.removeValue10813Listener(listener);
                break;
            case 10814:
                button.removeValue10814Listener(listener);
                break;
            case 10815:
                button.removeValue10815Listener(listener);
                break;
            case 10816:
                button.removeValue10816Listener(listener);
                break;
            case 10853:
                button.removeCornerRadiusListener(listener);
                break;
            case 7604:
                button.removeValue7604Listener(listener);
                break;
            default:
                super.removeDoubleListenerForElement((ControlBinding) button, id, listener);
                break;
        }
    }

    /**
     * Builds the event object for a signal id. args[0] is unboxed as a Double for pressed,
     * released and aftertouch, so callers must pass at least one Double argument for those ids.
     * The touch ids 10829 and 10830 take no arguments. Unknown ids are forwarded to the superclass.
     */
    protected Object createEvent(final ButtonModel button, final int id, final Object[] args) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10811:
                // A non-Double args[0] throws ClassCastException and an empty args throws
                // ArrayIndexOutOfBoundsException here, before any event exists.
                return new PressedEvent(button, (Double) args[0]);
            case 10812:
                return new ReleasedEvent(button, (Double) args[0]);
            case 10829:
                return new BeginTouchEvent(button);
            case 10830:
                return new EndTouchEvent(button);
            case 10860:
                return new PolyAftertouchEvent(button, (Double) args[0]);
            default:
                return super.createEventForBinding(button, id, args);
        }
    }

    /**
     * Hands an event built by createEvent to the button's handler for pressed, released or
     * aftertouch; the cast must match the id, so an event built for another id fails with
     * ClassCastException. The touch ids 10829 and 10830 are not handled here and go to the parent,
     * even though createEvent builds their events and addEventListener registers their listeners
     * in this class.
     */
    protected void dispatchEvent(final ButtonModel button, final int id, final Object event) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        assert Assertions.check(event != null);
        switch (id) {
            case 10811:
                button.onPressed((PressedEvent) event);
                break;
            case 10812:
                button.onReleased((ReleasedEvent) event);
                break;
            case 10860:
                button.onPolyAftertouch((PolyAftertouchEvent) event);
                break;
            default:
                super.dispatchEventForBinding(button, id, event);
                break;
        }
    }

    /**
     * Registers for all five event ids createEvent knows, the two touch ids included;
     * removeEventListener mirrors it case by case.
     */
    protected void addEventListener(final ButtonModel button, final int id, final ParameterValue listener) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10811:
                button.addPressedListener(listener);
                break;
            case 10812:
                button.addReleasedListener(listener);
                break;
            case 10829:
                button.addBeginTouchListener(listener);
                break;
            case 10830:
                button.addEndTouchListener(listener);
                break;
            case 10860:
                button.addPolyAftertouchListener(listener);
                break;
            default:
                super.addEventListenerForBinding(button, id, listener);
                break;
        }
    }

    protected void removeEventListener(final ButtonModel button, final int id, final ParameterValue listener) {
        assert Assertions.check(button != null);
        assert Assertions.check(id != 0);
        switch (id) {
            case 10811:
                button.removePressedListener(listener);
                break;
            case 10812:
                button.removeReleasedListener(listener);
                break;
            case 10829:
                button.removeBeginTouchListener(listener);
                break;
            case 10830:
                button.removeEndTouchListener(listener);
                break;
            case 10860:
                button.removePolyAftertouchListener(listener);
                break;
            default:
                super.removeEventListenerForBinding(button, id, listener);
                break;
        }
    }

    // Overloads for the more general parameter types; all forward to the ButtonModel versions above.

    @Override
    protected void removeEventListenerForBinding(final ControlBinding binding, final int id, final ParameterValue listener) {
        // These overrides are where the parent's calls enter this class; the cast throws
        // ClassCastException for a binding of any other class instead of falling back to the
        // parent.
        removeEventListener((ButtonModel) binding, id, listener);
    }

    @Override
    protected void addEventListenerForBinding(final ControlBinding binding, final int id, final ParameterValue listener) {
        addEventListener((ButtonModel) binding, id, listener);
    }

    @Override
    protected void dispatchEventForBinding(final ControlBinding binding, final int id, final Object event) {
        dispatchEvent((ButtonModel) binding, id, event);
    }

    @Override
    protected Object createEventForBinding(final ControlBinding binding, final int id, final Object[] args) {
        return createEvent((ButtonModel) binding, id, args);
    }

    /**
     * The ForElement group takes a ControlBinding like the ForBinding group above but serves
     * properties rather than events.
     */
    @Override
    public void removeDoubleListenerForElement(final ControlBinding element, final int id, final ParameterValue listener) {
        removeDoubleListener((ButtonModel) element, id, listener);
    }

    @Override
    public void addDoubleListenerForElement(final ControlBinding element, final int id, final ParameterValue listener) {
        addDoubleListener((ButtonModel) element, id, listener);
    }

    @Override
    public void applyDoublePropertyForElement(final ControlBinding element, final int id, final double value) {
        applyDoubleProperty((ButtonModel) element, id, value);
    }

    @Override
    public void setDoublePropertyForElement(final ControlBinding element, final int id, final double value) {
        setDoubleProperty((ButtonModel) element, id, value);
    }

    @Override
    public double getDoublePropertyForElement(final ControlBinding element, final int id) {
        return getDoubleProperty((ButtonModel) element, id);
    }

    @Override
    protected void assignDoubleFieldForElement(final ControlBinding element, final int id, final double value) {
        assignDoubleField((ButtonModel) element, id, value);
    }

    @Override
    public void addBooleanListenerForElement(final ControlBinding element, final int id, final ParameterValue listener) {
        addBooleanListener((ButtonModel) element, id, listener);
    }

    @Override
    public void removeBooleanListenerForElement(final ControlBinding element, final int id, final ParameterValue listener) {
        removeBooleanListener((ButtonModel) element, id, listener);
    }

    @Override
    public void applyBooleanPropertyForElement(final ControlBinding element, final int id, final boolean value) {
        applyBooleanProperty((ButtonModel) element, id, value);
    }

    @Override
    public void setBooleanPropertyForElement(final ControlBinding element, final int id, final boolean value) {
        setBooleanProperty((ButtonModel) element, id, value);
    }

    @Override
    public boolean getBooleanPropertyForElement(final ControlBinding element, final int id) {
        return getBooleanProperty((ButtonModel) element, id);
    }

    @Override
    protected void assignBooleanFieldForElement(final ControlBinding element, final int id, final boolean value) {
        assignBooleanField((ButtonModel) element, id, value);
    }

    /**
     * The ForOwner group serves the same property calls for callers holding the button as a
     * PropertyOwner; the parameter type is the only difference from the ForElement group.
     */
    @Override
    public void removeDoubleListenerForOwner(final PropertyOwner owner, final int id, final ParameterValue listener) {
        removeDoubleListener((ButtonModel) owner, id, listener);
    }

    @Override
    public void addDoubleListenerForOwner(final PropertyOwner owner, final int id, final ParameterValue listener) {
        addDoubleListener((ButtonModel) owner, id, listener);
    }

    @Override
    public void applyDoublePropertyForOwner(final PropertyOwner owner, final int id, final double value) {
        applyDoubleProperty((ButtonModel) owner, id, value);
    }

    @Override
    public void setDoublePropertyForOwner(final PropertyOwner owner, final int id, final double value) {
        setDoubleProperty((ButtonModel) owner, id, value);
    }

    @Override
    public double getDoublePropertyForOwner(final PropertyOwner owner, final int id) {
        return getDoubleProperty((ButtonModel) owner, id);
    }

    @Override
    protected void assignDoubleFieldForOwner(final PropertyOwner owner, final int id, final double value) {
        assignDoubleField((ButtonModel) owner, id, value);
    }

    @Override
    public void addBooleanListenerForOwner(final PropertyOwner owner, final int id, final ParameterValue listener) {
        addBooleanListener((ButtonModel) owner, id, listener);
    }

    @Override
    public void removeBooleanListenerForOwner(final PropertyOwner owner, final int id, final ParameterValue listener) {
        removeBooleanListener((ButtonModel) owner, id, listener);
    }

    @Override
    public void applyBooleanPropertyForOwner(final PropertyOwner owner, final int id, final boolean value) {
        applyBooleanProperty((ButtonModel) owner, id, value);
    }

    @Override
    public void setBooleanPropertyForOwner(final PropertyOwner owner, final int id, final boolean value) {
        setBooleanProperty((ButtonModel) owner, id, value);
    }

    @Override
    public boolean getBooleanPropertyForOwner(final PropertyOwner owner, final int id) {
        return getBooleanProperty((ButtonModel) owner, id);
    }

    @Override
    protected void assignBooleanFieldForOwner(final PropertyOwner owner, final int id, final boolean value) {
        assignBooleanField((ButtonModel) owner, id, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getDefaultObject() {
        // Hands back the default from getDefaultButton, typed as the framework's ModelObject.
        return getDefaultButton();
    }

    @Override
    protected void removeEventListenerForResource(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue listener) {
        // The ForResource group covers both events and properties for callers holding the button
        // as a Res; like the other groups it casts and forwards, adding no logic of its own.
        removeEventListener((ButtonModel) res, id, listener);
    }

    @Override
    protected void addEventListenerForResource(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue listener) {
        addEventListener((ButtonModel) res, id, listener);
    }

    @Override
    protected void dispatchEventForResource(final com.drarovan.ramona.core.Res res, final int id, final Object event) {
        dispatchEvent((ButtonModel) res, id, event);
    }

    @Override
    protected Object createEventForResource(final com.drarovan.ramona.core.Res res, final int id, final Object[] args) {
        return createEvent((ButtonModel) res, id, args);
    }

    @Override
    public void removeDoubleListenerForResource(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue listener) {
        removeDoubleListener((ButtonModel) res, id, listener);
    }

    @Override
    public void addDoubleListenerForResource(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue listener) {
        addDoubleListener((ButtonModel) res, id, listener);
    }

    @Override
    public void applyDoublePropertyForResource(final com.drarovan.ramona.core.Res res, final int id, final double value) {
        applyDoubleProperty((ButtonModel) res, id, value);
    }

    @Override
    public void setDoublePropertyForResource(final com.drarovan.ramona.core.Res res, final int id, final double value) {
        setDoubleProperty((ButtonModel) res, id, value);
    }

    @Override
    protected void assignDoubleFieldForResource(final com.drarovan.ramona.core.Res res, final int id, final double value) {
        assignDoubleField((ButtonModel) res, id, value);
    }

    @Override
    public double getDoublePropertyForResource(final com.drarovan.ramona.core.Res res, final int id) {
        return getDoubleProperty((ButtonModel) res, id);
    }

    @Override
    public void addBooleanListenerForResource(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue listener) {
        addBooleanListener((ButtonModel) res, id, listener);
    }

    @Override
    public void removeBooleanListenerForResource(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue listener) {
        removeBooleanListener((ButtonModel) res, id, listener);
    }

    @Override
    public void applyBooleanPropertyForResource(final com.drarovan.ramona.core.Res res, final int id, final boolean value) {
        applyBooleanProperty((ButtonModel) res, id, value);
    }

    @Override
    public void setBooleanPropertyForResource(final com.drarovan.ramona.core.Res res, final int id, final boolean value) {
        setBooleanProperty((ButtonModel) res, id, value);
    }

    @Override
    protected void assignBooleanFieldForResource(final com.drarovan.ramona.core.Res res, final int id, final boolean value) {
        assignBooleanField((ButtonModel) res, id, value);
    }

    @Override
    public boolean getBooleanPropertyForResource(final com.drarovan.ramona.core.Res res, final int id) {
        return getBooleanProperty((ButtonModel) res, id);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        // The framework's factory hook; each new object comes from createButton, so a change to
        // how buttons are built belongs there.
        return createButton();
    }
}
