/*
 * Describes the hardware_control_widget object type as one shared instance, INSTANCE. Other code
 * asks it for the descriptors of the type's members, and reads, writes and watches those members
 * on a ControlBinding through it by numeric id. The four member descriptors (one Color2 property,
 * one string property and two signals without arguments) live in static fields that their getters
 * build on first use, and registerMembers adds them after the superclass's members. Each per-id
 * method is a switch: an id this type knows goes to the matching field, getter, setter, internal
 * setter or listener method of the control, and any other id goes to the superclass. Overloads
 * taking ControlBase2, Target, Res or PropertyOwner cast to ControlBinding and forward, while the
 * double and boolean element methods hand off to the descriptor that superDescriptorFor returns.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Object type of {@code hardware_control_widget}.
 */
public class HardwareControlType2 extends ControlBase2Model implements ObjectType {
    /**
     * Initializes a new {@code hardware_control_widget} object type.
     */
    private HardwareControlType2() {
        // Private, so it is only reached inside this class, where it builds INSTANCE with the
        // fixed type name and id; subclasses must use the protected constructor and pass their own
        // name and id.
        super("hardware_control_widget", 3598);
    }

    /**
     * Initializes a new {@code hardware_control_widget} or subclass.
     */
    protected HardwareControlType2(String typeName, int typeId) {
        super(typeName, typeId);
    }

    /**
     * Registers this type's members in the shared member list.
     */
    @Override
    public void registerMembers() {
        // Hands the inherited shared list to the overload below, so the members land in allMembers
        // rather than a caller-supplied list.
        registerMembers(allMembers);
    }

    /**
     * Registers this type's members in {@code facts}.
     */
    @Override
    protected void registerMembers(List facts) {
        // Super runs first, so inherited members precede this type's four in the list, which then
        // follow in a fixed order: background_light_color, target_name, begin_touch, end_touch.
        // Calling each getter here also forces its descriptor to be created if no earlier call has
        // done so.
        super.registerMembers(facts);
        registerMember(getBackgroundLightColor(), facts);
        registerMember(getTargetName(), facts);
        registerMember(getBeginTouch(), facts);
        registerMember(getEndTouch(), facts);
    }

    /**
     * Uninitializes a {@code hardware_control_widget} object type.
     */
    @Override
    public void uninitialize() {
        // Only delegates; the static descriptors built by the getters are not cleared, so they
        // stay in place after this call.
        super.uninitialize();
    }

    /**
     * The only instance of this object type.
     */
    public static final HardwareControlType2 INSTANCE = new HardwareControlType2();

    /**
     * The descriptor the control kinds register under: this type.
     */
    public static final HardwareControlType2 ROOT_SCOPE = INSTANCE;

    /**
     * Returns the runtime class of {@code hardware_control_widget} instances.
     */
    @Override
    public Class getInstanceClass() {
        // ControlBinding is the class that every cast in the forwarding overloads below expects,
        // so an instance of this type is assumed to be one.
        return ControlBinding.class;
    }

    /**
     * Returns the simple name of {@code hardware_control_widget} instances.
     */
    @Override
    public String getSimpleName() {
        // Deliberately differs from the type name given to the constructor: this returns the short
        // form "hardware", not "hardware_control_widget".
        return "hardware";
    }

    /**
     * Static, so a single descriptor is shared by every caller and every subclass instance; it
     * starts null and is filled by the getter below on its first call.
     */
    private static ColorParameter backgroundLightColor =
        null;

    /**
     * Returns the {@code background_light_color} property of this object type.
     */
    public ColorParameter getBackgroundLightColor() {
        // Lazy creation: the first call builds the descriptor and later calls return the same
        // object. The getter is an instance method, but it writes a static field and always passes
        // INSTANCE as owner, whichever instance it is called on.
        if (backgroundLightColor == null)
        {
            // The id given here, 12005, is the same one the Color2 switch cases below map to the
            // control's value field and its value methods. The all-zero default matches the Color2
            // that AbstractControl assigns to value at construction.
            backgroundLightColor = new ColorParameter(
                "background_light_color", // name
                12005, // id
                INSTANCE, // owner
                new Color2(0.0F, 0.0F, 0.0F, 0.0F), // default value
                394);

            // Sits inside the null check, so the attribute is set once, when the descriptor is
            // created, and not again on later calls.
            backgroundLightColor.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Assertions.check(backgroundLightColor != null);

        return backgroundLightColor;
    }

    /**
     * Same lazy, static, shared pattern as background_light_color, here for the string member.
     */
    private static StringSetting targetName =
        null;

    /**
     * Returns the {@code target_name} property of this object type.
     */
    public StringSetting getTargetName() {
        if (targetName == null)
        {
            // The id 11186 is the one the string switch cases below route to the control's name
            // field and name methods. The empty default matches the initial name in
            // AbstractControl. Unlike the colour and signal descriptors, no not_engine attribute
            // is set on this one.
            targetName = new StringSetting(
                "target_name", // name
                11186, // id
                INSTANCE, // owner
                "", // default value
                null,
                0,
                2147483647,
                394);
        }

        assert Assertions.check(targetName != null);

        return targetName;
    }

    /**
     * Static holder for the begin_touch signal descriptor, null until getBeginTouch first runs.
     */
    private static Signal2 beginTouch =
        null;

    /**
     * Returns the {@code begin_touch} signal of this object type.
     */
    public Signal2 getBeginTouch() {
        if (beginTouch == null)
        {
            // The id 10829 is the one that createEvent, dispatchEvent and the event-listener
            // switches map to BeginTouchEvent and the beginTouch methods. The empty ActionArgument
            // array means the signal carries no arguments, which is why createEvent ignores its
            // parameters for this id.
            beginTouch = new Signal2(
                "begin_touch", // name
                10829, // id
                INSTANCE, // owner
                VoidType.getInstance(),
                new ActionArgument[] {
                },
                false);

            beginTouch.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Assertions.check(beginTouch != null);

        return beginTouch;
    }

    /**
     * Static holder for the end_touch signal descriptor, null until getEndTouch first runs.
     */
    private static Signal2 endTouch =
        null;

    /**
     * Returns the {@code end_touch} signal of this object type.
     */
    public Signal2 getEndTouch() {
        if (endTouch == null)
        {
            // Mirrors begin_touch with id 10830, which the event switches map to EndTouchEvent and
            // the endTouch methods. It also declares no arguments.
            endTouch = new Signal2(
                "end_touch", // name
                10830, // id
                INSTANCE, // owner
                VoidType.getInstance(),
                new ActionArgument[] {
                },
                false);

            endTouch.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Assertions.check(endTouch != null);

        return endTouch;
    }

    /**
     * Sets the specified string property of {@code control} having the specified
     * id to {@code value}.
     */
    protected void assignStringField(ControlBinding control, int sid, String value) {
        assert Assertions.check(control != null);
        // Zero is rejected as an id only when assertions are enabled; without them a zero id
        // simply matches no case and goes to the superclass.
        assert Assertions.check(sid != 0);

        // Raw field write: it bypasses setNameInternal, so there is no equality check, no
        // onNameChanged call and no listener notification. For example, assignStringField(c,
        // 11186, "A") leaves c.name as "A" silently, while applyStringProperty(c, 11186, "A")
        // fires name listeners only if the old name was not "A".
        switch (sid) {
            case 10820: control.label = value; return;
            case 10821: control.description = value; return;
            case 11186: control.name = value; return;
        }

        // Any id without a case in the switch above reaches the superclass, which decides what to
        // do with it.
        super.assignStringField(control, sid, value);
    }

    /**
     * Returns the value of the specified string property of {@code control}.
     */
    public String getStringProperty(ControlBinding control, int sid) {
        assert Assertions.check(control != null);
        assert Assertions.check(sid != 0);

        // Reads through the control's public getters; besides the three ids the assign switch
        // knows, this switch also answers 7607 with getTitle.
        switch (sid) {
            case 10820: return control.getLabel();
            case 10821: return control.getDescription();
            case 11186: return control.getName();
            case 7607: return control.getTitle();
        }

        return super.getStringProperty(control, sid);
    }

    /**
     * Sets the specified string property of {@code control} to {@code value}.
     */
    public void setStringProperty(ControlBinding control, int sid, String value) {
        assert Assertions.check(control != null);
        assert Assertions.check(sid != 0);

        // Uses the public setters. For 11186, setName just calls setNameInternal, so setting and
        // applying the name behave the same.
        switch (sid) {
            case 10820: control.setLabel(value); return;
            case 10821: control.setDescription(value); return;
            case 11186: control.setName(value); return;
            case 7607: control.setTitle(value); return;
        }

        super.setStringProperty(control, sid, value);
    }

    /**
     * Applies {@code value} of the specified string property of {@code control}.
     */
    public void applyStringProperty(ControlBinding control, int sid, String value) {
        assert Assertions.check(control != null);
        assert Assertions.check(sid != 0);

        // Uses the internal setters. For the name, setNameInternal asserts a non-null value and
        // does nothing when the new name equals the old one, so applying the same value twice
        // notifies listeners once.
        switch (sid) {
            case 10820: control.setLabelInternal(value); return;
            case 10821: control.setDescriptionInternal(value); return;
            case 11186: control.setNameInternal(value); return;
        }

        super.applyStringProperty(control, sid, value);
    }

    /**
     * Adds {@code listener} as a listener to the specified property
     * of {@code control}.
     */
    public void addPropertyListener(ControlBinding control, int sid,
        ParameterValue listener) {
        assert Assertions.check(control != null);
        assert Assertions.check(sid != 0);

        // For 11186 the listener goes into AbstractControl's static name-listener map keyed by the
        // control, whose list is created on the first add.
        switch (sid) {
            case 10820: control.addLabelListener(listener); return;
            case 10821: control.addDescriptionListener(listener); return;
            case 11186: control.addNameListener(listener); return;
            case 7607: control.addTitleListener(listener); return;
        }

        super.addPropertyListener(control, sid, listener);
    }

    /**
     * Removes {@code listener} as a listener to the specified property
     * of {@code control}.
     */
    public void removePropertyListener(ControlBinding control, int sid,
        ParameterValue listener) {
        assert Assertions.check(control != null);
        assert Assertions.check(sid != 0);

        // For 11186, removeNameListener drops the control's map entry once its list becomes empty,
        // so a later add starts a fresh list.
        switch (sid) {
            case 10820: control.removeLabelListener(listener); return;
            case 10821: control.removeDescriptionListener(listener); return;
            case 11186: control.removeNameListener(listener); return;
            case 7607: control.removeTitleListener(listener); return;
        }

        super.removePropertyListener(control, sid, listener);
    }

    /**
     * Sets the specified {@code Color2} property of {@code res}
     * having the specified id to {@code value}.
     */
    protected void assignColorField(ControlBinding res, int sid, Color2 value) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // Raw field write with no sameColor comparison, no onValueChanged call and no
        // value-listener notification; use the apply or set path when observers must see the
        // change.
        switch (sid) {
            case 10824: res.color = value; return;
            case 12005: res.value = value; return;
        }

        super.assignColorField(res, sid, value);
    }

    /**
     * Returns the value of the specified {@code Color2} property of {@code res}.
     */
    public Color2 getColorProperty(ControlBinding res, int sid) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // Reads through getters: 12005 returns the same Color2 object the control holds in value.
        switch (sid) {
            case 10824: return res.getColor();
            case 12005: return res.getValue();
        }

        return super.getColorProperty(res, sid);
    }

    /**
     * Sets the specified {@code Color2} property of {@code res} to {@code value}.
     */
    public void setColorProperty(ControlBinding res, int sid, Color2 value) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // The public setter route; for 12005, setValue just calls setValueInternal, so this and
        // applyColorProperty behave alike for that id.
        switch (sid) {
            case 10824: res.setColor(value); return;
            case 12005: res.setValue(value); return;
        }

        super.setColorProperty(res, sid, value);
    }

    /**
     * Applies {@code value} as the specified {@code Color2} property of {@code res}.
     */
    public void applyColorProperty(ControlBinding res, int sid, Color2 value) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // For 12005, setValueInternal asserts a non-null value and acts only when the colour
        // differs by sameColor. It then stores the value, calls onValueChanged with the old
        // colour, and fires the control's value listeners, in that order.
        switch (sid) {
            case 10824: res.setColorInternal(value); return;
            case 12005: res.setValueInternal(value); return;
        }

        super.applyColorProperty(res, sid, value);
    }

    /**
     * Adds {@code listener} as a listener to the specified {@code Color2}
     * property of {@code res}.
     */
    public void addColorListener(ControlBinding res, int sid,
        ParameterValue listener) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // For 12005 the listener goes into AbstractControl's static value-listener map, keyed by
        // the control.
        switch (sid) {
            case 10824: res.addColorListener(listener); return;
            case 12005: res.addValueListener(listener); return;
        }

        super.addColorListener(res, sid, listener);
    }

    /**
     * Removes {@code listener} as a listener to the specified {@code Color2}
     * property of {@code res}.
     */
    public void removeColorListener(ControlBinding res, int sid,
        ParameterValue listener) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // For 12005, removeValueListener asserts that the map exists and drops the control's entry
        // once its last listener is removed.
        switch (sid) {
            case 10824: res.removeColorListener(listener); return;
            case 12005: res.removeValueListener(listener); return;
        }

        super.removeColorListener(res, sid, listener);
    }

    /**
     * Creates the event object for the signal with the given id.
     */
    protected Object createEvent(ControlBinding res, int sid, Object[] parameters) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // The touch events are built from the control alone; parameters is not read for these ids,
        // since both signals declare no arguments.
        switch (sid) {
            case 10829: return new BeginTouchEvent(res);
            case 10830: return new EndTouchEvent(res);
        }

        // Ids this type does not handle are deferred to the superclass.
        return super.createEvent(res, sid, parameters);
    }

    /**
     * Notifies {@code res}'s listeners of the given event.
     */
    protected void dispatchEvent(ControlBinding res, int sid, Object event) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);
        assert Assertions.check(event != null);

        // The casts rely on the event having been made by createEvent for the same id: 10829
        // yields a BeginTouchEvent and 10830 an EndTouchEvent. Each notify method fires the
        // control's own dispatcher if one exists, then raises the type's signal through
        // fireSignal.
        switch (sid) {
            case 10829: res.notifyBeginTouch((BeginTouchEvent)event); return;
            case 10830: res.notifyEndTouch((EndTouchEvent)event); return;
        }

        super.dispatchEvent(res, sid, event);
    }

    /**
     * Adds {@code listener} to {@code res}'s event source for events
     * having the specified id.
     */
    protected void addEventListener(ControlBinding res, int sid,
        ParameterValue listener) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // The add methods create the control's touch dispatcher on the first listener, so adding
        // must precede any removal for that event.
        switch (sid) {
            case 10829: res.addBeginTouchListener(listener); return;
            case 10830: res.addEndTouchListener(listener); return;
        }

        super.addEventListener(res, sid, listener);
    }

    /**
     * Removes {@code listener} from {@code res}'s event source
     * for events having the specified id.
     */
    protected void removeEventListener(ControlBinding res, int sid,
        ParameterValue listener) {
        assert Assertions.check(res != null);
        assert Assertions.check(sid != 0);

        // Routes to removeBeginTouchListener or removeEndTouchListener, which call their
        // dispatcher directly without a null check of their own.
        switch (sid) {
            case 10829: res.removeBeginTouchListener(listener); return;
            case 10830: res.removeEndTouchListener(listener); return;
        }

        super.removeEventListener(res, sid, listener);
    }

    /**
     * These ControlBase2 overloads cast and call the ControlBinding version. ControlBinding is
     * assignable to ControlBase2, Target and Res, so Java picks that version as the most specific
     * overload. A control that is not a ControlBinding fails the cast with ClassCastException.
     */
    @Override
    public void removeColorListener(ControlBase2 control, int sid, ParameterValue listener) {
        removeColorListener((ControlBinding) control, sid, listener);
    }

    @Override
    public void addColorListener(ControlBase2 control, int sid, ParameterValue listener) {
        addColorListener((ControlBinding) control, sid, listener);
    }

    @Override
    public void applyColorProperty(ControlBase2 control, int sid, Color2 value) {
        applyColorProperty((ControlBinding) control, sid, value);
    }

    @Override
    public void setColorProperty(ControlBase2 control, int sid, Color2 value) {
        setColorProperty((ControlBinding) control, sid, value);
    }

    @Override
    public Color2 getColorProperty(ControlBase2 control, int sid) {
        return getColorProperty((ControlBinding) control, sid);
    }

    @Override
    protected void assignColorField(ControlBase2 control, int sid, Color2 value) {
        assignColorField((ControlBinding) control, sid, value);
    }

    @Override
    public void removePropertyListener(ControlBase2 control, int sid, ParameterValue listener) {
        removePropertyListener((ControlBinding) control, sid, listener);
    }

    @Override
    public void addPropertyListener(ControlBase2 control, int sid, ParameterValue listener) {
        addPropertyListener((ControlBinding) control, sid, listener);
    }

    @Override
    public void applyStringProperty(ControlBase2 control, int sid, String value) {
        applyStringProperty((ControlBinding) control, sid, value);
    }

    @Override
    public void setStringProperty(ControlBase2 control, int sid, String value) {
        setStringProperty((ControlBinding) control, sid, value);
    }

    @Override
    public String getStringProperty(ControlBase2 control, int sid) {
        return getStringProperty((ControlBinding) control, sid);
    }

    @Override
    protected void assignStringField(ControlBase2 control, int sid, String value) {
        assignStringField((ControlBinding) control, sid, value);
    }

    /**
     * Same cast-and-forward scheme for the Target overloads of the string and property-listener
     * methods.
     */
    @Override
    public void removePropertyListener(Target target, int sid, ParameterValue listener) {
        removePropertyListener((ControlBinding) target, sid, listener);
    }

    @Override
    public void addPropertyListener(Target target, int sid, ParameterValue listener) {
        addPropertyListener((ControlBinding) target, sid, listener);
    }

    @Override
    public void applyStringProperty(Target target, int sid, String value) {
        applyStringProperty((ControlBinding) target, sid, value);
    }

    @Override
    public void setStringProperty(Target target, int sid, String value) {
        setStringProperty((ControlBinding) target, sid, value);
    }

    @Override
    public String getStringProperty(Target target, int sid) {
        return getStringProperty((ControlBinding) target, sid);
    }

    @Override
    protected void assignStringField(Target target, int sid, String value) {
        assignStringField((ControlBinding) target, sid, value);
    }

    /**
     * Res overloads of the event, colour and string methods forward the same way, so each entry
     * point ends in one of the switches above.
     */
    @Override
    protected void removeEventListener(Res res, int sid, ParameterValue listener) {
        removeEventListener((ControlBinding) res, sid, listener);
    }

    @Override
    protected void addEventListener(Res res, int sid, ParameterValue listener) {
        addEventListener((ControlBinding) res, sid, listener);
    }

    @Override
    protected void dispatchEvent(Res res, int sid, Object event) {
        dispatchEvent((ControlBinding) res, sid, event);
    }

    @Override
    protected Object createEvent(Res res, int sid, Object[] parameters) {
        return createEvent((ControlBinding) res, sid, parameters);
    }

    @Override
    public void removeColorListener(Res res, int sid, ParameterValue listener) {
        removeColorListener((ControlBinding) res, sid, listener);
    }

    @Override
    public void addColorListener(Res res, int sid, ParameterValue listener) {
        addColorListener((ControlBinding) res, sid, listener);
    }

    @Override
    public void applyColorProperty(Res res, int sid, Color2 value) {
        applyColorProperty((ControlBinding) res, sid, value);
    }

    @Override
    public void setColorProperty(Res res, int sid, Color2 value) {
        setColorProperty((ControlBinding) res, sid, value);
    }

    @Override
    protected void assignColorField(Res res, int sid, Color2 value) {
        assignColorField((ControlBinding) res, sid, value);
    }

    @Override
    public Color2 getColorProperty(Res res, int sid) {
        return getColorProperty((ControlBinding) res, sid);
    }

    @Override
    public void removePropertyListener(Res res, int sid, ParameterValue listener) {
        removePropertyListener((ControlBinding) res, sid, listener);
    }

    @Override
    public void addPropertyListener(Res res, int sid, ParameterValue listener) {
        addPropertyListener((ControlBinding) res, sid, listener);
    }

    @Override
    public void applyStringProperty(Res res, int sid, String value) {
        applyStringProperty((ControlBinding) res, sid, value);
    }

    @Override
    public void setStringProperty(Res res, int sid, String value) {
        setStringProperty((ControlBinding) res, sid, value);
    }

    @Override
    protected void assignStringField(Res res, int sid, String value) {
        assignStringField((ControlBinding) res, sid, value);
    }

    @Override
    public String getStringProperty(Res res, int sid) {
        return getStringProperty((ControlBinding) res, sid);
    }

    /**
     * The set-up pass of the kind, as {@link #initialize()}.
     */
    public void configure() {
        // Does no work of its own; it only runs initialize.
        initialize();
    }

    // Dispatchers the control kinds reach by super call for the ids they don't answer themselves:
    // each goes to the super descriptor.

    public void addBooleanListenerForElement(ControlBinding control, int sid, ParameterValue listener) {
        // Looks up the descriptor on every call, with no caching here, and passes the control, id
        // and listener through unchanged; this type adds no boolean or double handling of its own.
        superDescriptorFor(sid, HardwareControlType2.class).addBooleanListenerForElement(control, sid, listener);
    }

    public void removeBooleanListenerForElement(ControlBinding control, int sid, ParameterValue listener) {
        superDescriptorFor(sid, HardwareControlType2.class).removeBooleanListenerForElement(control, sid, listener);
    }

    public double getDoublePropertyForElement(ControlBinding control, int sid) {
        return superDescriptorFor(sid, HardwareControlType2.class).getDoublePropertyForElement(control, sid);
    }

    public void addDoubleListenerForElement(ControlBinding control, int sid, ParameterValue listener) {
        superDescriptorFor(sid, HardwareControlType2.class).addDoubleListenerForElement(control, sid, listener);
    }

    public void removeDoubleListenerForElement(ControlBinding control, int sid, ParameterValue listener) {
        superDescriptorFor(sid, HardwareControlType2.class).removeDoubleListenerForElement(control, sid, listener);
    }

    /**
     * This group takes ControlBase2 rather than ControlBinding, but it still passes the control
     * through uncast to the looked-up descriptor.
     */
    public void applyDoubleProperty(ControlBase2 control, int sid, double value) {
        superDescriptorFor(sid, HardwareControlType2.class).applyDoubleProperty(control, sid, value);
    }

    public void addDoubleListener(ControlBase2 control, int sid, ParameterValue listener) {
        superDescriptorFor(sid, HardwareControlType2.class).addDoubleListener(control, sid, listener);
    }

    public void removeDoubleListener(ControlBase2 control, int sid, ParameterValue listener) {
        superDescriptorFor(sid, HardwareControlType2.class).removeDoubleListener(control, sid, listener);
    }

    public void applyDoublePropertyForElement(ControlBinding control, int sid, double value) {
        superDescriptorFor(sid, HardwareControlType2.class).applyDoublePropertyForElement(control, sid, value);
    }

    public void setDoublePropertyForElement(ControlBinding control, int sid, double value) {
        superDescriptorFor(sid, HardwareControlType2.class).setDoublePropertyForElement(control, sid, value);
    }

    protected void assignDoubleFieldForElement(ControlBinding control, int sid, double value) {
        superDescriptorFor(sid, HardwareControlType2.class).assignDoubleFieldForElement(control, sid, value);
    }

    public void applyBooleanPropertyForElement(ControlBinding control, int sid, boolean value) {
        superDescriptorFor(sid, HardwareControlType2.class).applyBooleanPropertyForElement(control, sid, value);
    }

    public void setBooleanPropertyForElement(ControlBinding control, int sid, boolean value) {
        superDescriptorFor(sid, HardwareControlType2.class).setBooleanPropertyForElement(control, sid, value);
    }

    public boolean getBooleanPropertyForElement(ControlBinding control, int sid) {
        return superDescriptorFor(sid, HardwareControlType2.class).getBooleanPropertyForElement(control, sid);
    }

    protected void assignBooleanFieldForElement(ControlBinding control, int sid, boolean value) {
        superDescriptorFor(sid, HardwareControlType2.class).assignBooleanFieldForElement(control, sid, value);
    }

    // The event routes of the control kinds for the ids they leave to this type (the touch signals).

    protected void removeEventListenerForBinding(ControlBinding control, int sid, ParameterValue listener) {
        // These call the ControlBinding event overloads directly, so the touch ids are handled
        // here and any other id falls through to the superclass event methods.
        removeEventListener(control, sid, listener);
    }

    protected void addEventListenerForBinding(ControlBinding control, int sid, ParameterValue listener) {
        addEventListener(control, sid, listener);
    }

    protected void dispatchEventForBinding(ControlBinding control, int sid, Object event) {
        dispatchEvent(control, sid, event);
    }

    protected Object createEventForBinding(ControlBinding control, int sid, Object[] parameters) {
        return createEvent(control, sid, parameters);
    }

    // The property owner overloads: every owner given to a control type is one of its controls.

    public void removeDoubleListenerForOwner(PropertyOwner owner, int sid, ParameterValue listener) {
        // Cast then forward to the element methods, which in turn defer to superDescriptorFor; an
        // owner that is not a ControlBinding fails with ClassCastException before any lookup.
        removeDoubleListenerForElement((ControlBinding) owner, sid, listener);
    }

    public void addDoubleListenerForOwner(PropertyOwner owner, int sid, ParameterValue listener) {
        addDoubleListenerForElement((ControlBinding) owner, sid, listener);
    }

    public void applyDoublePropertyForOwner(PropertyOwner owner, int sid, double value) {
        applyDoublePropertyForElement((ControlBinding) owner, sid, value);
    }

    public void setDoublePropertyForOwner(PropertyOwner owner, int sid, double value) {
        setDoublePropertyForElement((ControlBinding) owner, sid, value);
    }

    /**
     * The result comes straight back from the looked-up descriptor's getDoublePropertyForElement,
     * unchanged.
     */
    public double getDoublePropertyForOwner(PropertyOwner owner, int sid) {
        return getDoublePropertyForElement((ControlBinding) owner, sid);
    }

    protected void assignDoubleFieldForOwner(PropertyOwner owner, int sid, double value) {
        assignDoubleFieldForElement((ControlBinding) owner, sid, value);
    }

    public void addBooleanListenerForOwner(PropertyOwner owner, int sid, ParameterValue listener) {
        addBooleanListenerForElement((ControlBinding) owner, sid, listener);
    }

    public void removeBooleanListenerForOwner(PropertyOwner owner, int sid, ParameterValue listener) {
        removeBooleanListenerForElement((ControlBinding) owner, sid, listener);
    }

    public void applyBooleanPropertyForOwner(PropertyOwner owner, int sid, boolean value) {
        applyBooleanPropertyForElement((ControlBinding) owner, sid, value);
    }

    public void setBooleanPropertyForOwner(PropertyOwner owner, int sid, boolean value) {
        setBooleanPropertyForElement((ControlBinding) owner, sid, value);
    }

    /**
     * Like the double getter, the returned boolean is whatever the looked-up descriptor reports
     * for this control and id.
     */
    public boolean getBooleanPropertyForOwner(PropertyOwner owner, int sid) {
        return getBooleanPropertyForElement((ControlBinding) owner, sid);
    }

    protected void assignBooleanFieldForOwner(PropertyOwner owner, int sid, boolean value) {
        assignBooleanFieldForElement((ControlBinding) owner, sid, value);
    }
}
