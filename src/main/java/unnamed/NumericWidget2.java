/*
 * Declares the eleven properties and signals of a numeric widget and routes every per-id read,
 * write, apply and binding request to a NumericWidget2State. Each property object is kept in a
 * static field, built on first call of its getter, and tagged with the same id that the switch
 * statements later match, for example 8245 for value. addProperties forces all of them into
 * existence and appends them after the inherited ones. Callers reach the typed dispatchers through
 * the Target and Res overloads at the end, which cast the receiver to NumericWidget2State. Ids a
 * switch does not recognise fall through to WidgetSpec.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

// Specification of the numeric widget: declares its properties and dispatches the accessors by property id.
public class NumericWidget2 extends WidgetSpec
{

    /**
     * Shared singleton, built in the static initializer before the property fields are reset.
     * Every lazy getter passes it as the owner of the property it creates, so it must be non-null
     * before any getter runs.
     */
    public static final NumericWidget2 INSTANCE;

    /**
     * Cache for the label property, null until getLabel first runs; being static, it is shared by
     * every caller of that getter.
     */
    private static StringSetting label;

    private static BooleanParameter2 isAdjusting;

    private static DoubleSetting2 value;

    private static BooleanParameter2 isIntegerValue;

    private static DoubleSetting2 pixelStepSize;

    private static BooleanParameter2 shouldUpdateTooltipFromValueProvider;

    private static ObjectParameter overriddenValueColor;

    private static ObjectParameter overriddenTextColor;

    /**
     * Signal created by getStartedAdjusting; its single declared boolean argument is what
     * createAction later reads from objArr[0] for id 8249.
     */
    private static Signal2 startedAdjusting;

    private static Signal2 finishedAdjusting;

    private static Signal2 setToDefaultValue;

    /**
     * True when the JVM runs this class without assertions. Every dispatcher tests it first, so
     * with assertions off neither Checks.check call is made and the switch runs directly.
     */
    static final boolean assertionsDisabled = (!NumericWidget2.class.desiredAssertionStatus());

    static
    {
        // INSTANCE is built first and the eleven fields are nulled afterwards, so if any property
        // object were created while the constructor ran it would be dropped here and rebuilt by
        // the next getter call with INSTANCE already set.
        INSTANCE = new NumericWidget2();
        label = null;
        isAdjusting = null;
        value = null;
        isIntegerValue = null;
        pixelStepSize = null;
        shouldUpdateTooltipFromValueProvider = null;
        overriddenValueColor = null;
        overriddenTextColor = null;
        startedAdjusting = null;
        finishedAdjusting = null;
        setToDefaultValue = null;
    }


    /**
     * The singleton's constructor, which registers the spec under the name numeric_widget and the
     * number 2283.
     */
    private NumericWidget2()
    {
        super("numeric_widget", 2283);
    }


    /**
     * Lets a subclass register under its own name and id while keeping every property and dispatch
     * case defined here.
     */
    protected NumericWidget2(String name, int id)
    {

        super(name, id);
    }

    /**
     * Fills WidgetSpec.INSTANCE with this spec's properties by handing it to addProperties as the
     * list argument.
     */
    @Override
    public void initProperties()
    {
        addProperties(WidgetSpec.INSTANCE);
    }

    /**
     * Appends properties in a fixed order: inherited ones first through super, then the eleven
     * declared here. Each getter call creates its property on first use, so after this method all
     * eleven static fields are non-null.
     */
    @Override
    protected void addProperties(List list)
    {
        // Running super first puts inherited entries ahead of these, so positions in the list
        // depend on this order.
        super.addProperties(list);

        addProperty(getLabel(), list);
        addProperty(getIsAdjusting(), list);
        addProperty(getValue(), list);
        addProperty(getIsIntegerValue(), list);
        addProperty(getPixelStepSize(), list);
        addProperty(getShouldUpdateTooltipFromValueProvider(), list);
        addProperty(getOverriddenValueColor(), list);
        addProperty(getOverriddenTextColor(), list);
        addProperty(getStartedAdjusting(), list);
        addProperty(getFinishedAdjusting(), list);
        addProperty(getSetToDefaultValue(), list);
    }

    /**
     * Only defers to WidgetSpec; the static property caches are not cleared, so the same property
     * objects stay in use after a reset.
     */
    @Override
    public void reset()
    {
        super.reset();
    }



    /**
     * Names NumericWidget2State as the state type; each typed dispatcher below casts its receiver
     * to that class, so the two must agree.
     */
    @Override
    public Class getInstanceClass()
    {
        return NumericWidget2State.class;
    }

    /**
     * Lazily builds the label property with id 8243 and an empty string default, then returns the
     * cached object on later calls. The assertion after the branch can only fail if construction
     * left the field null.
     */
    public StringSetting getLabel()
    {
        if (label == null)
        {
            // The id 8243 is the key setStringProperty, getStringProperty and the other string
            // dispatchers switch on to reach the state's label.
            label = new StringSetting("label", 8243, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        if (!assertionsDisabled && !Checks.check(label != null)) {
            throw new AssertionError();
        }
        return label;
    }

    public BooleanParameter2 getIsAdjusting()
    {
        if (isAdjusting == null)
        {
            // The id 8244 links this property to the isAdjusting cases in the boolean dispatchers;
            // it defaults to false.
            isAdjusting = new BooleanParameter2("is_adjusting", 8244, INSTANCE, false, 392);
        }
        if (!assertionsDisabled && !Checks.check(isAdjusting != null)) {
            throw new AssertionError();
        }
        return isAdjusting;
    }

    public DoubleSetting2 getValue()
    {
        if (value == null)
        {
            // The id 8245 is the value case in the double dispatchers; the default is 0.0 and both
            // trailing arguments are passed as null.
            value = new DoubleSetting2("value", 8245, INSTANCE, 0.0d, 394, null, null);
        }
        if (!assertionsDisabled && !Checks.check(value != null)) {
            throw new AssertionError();
        }
        return value;
    }

    public BooleanParameter2 getIsIntegerValue()
    {
        if (isIntegerValue == null)
        {
            // The id 8246 matches the isIntegerValue cases in the boolean dispatchers; the default
            // is false.
            isIntegerValue = new BooleanParameter2("is_integer_value", 8246, INSTANCE, false, 394);
        }
        if (!assertionsDisabled && !Checks.check(isIntegerValue != null)) {
            throw new AssertionError();
        }
        return isIntegerValue;
    }

    public DoubleSetting2 getPixelStepSize()
    {
        if (pixelStepSize == null)
        {
            // Default of -1.0, unlike value's 0.0; the id 8247 is matched by the pixelStepSize
            // cases in the double dispatchers.
            pixelStepSize = new DoubleSetting2("pixel_step_size", 8247, INSTANCE, -1.0d, 394, null, null);
        }
        if (!assertionsDisabled && !Checks.check(pixelStepSize != null)) {
            throw new AssertionError();
        }
        return pixelStepSize;
    }

    public BooleanParameter2 getShouldUpdateTooltipFromValueProvider()
    {
        if (shouldUpdateTooltipFromValueProvider == null)
        {
            // The id 8248 matches the cases that call shouldUpdateTooltipFromValueProvider,
            // setShouldUpdate, applyShouldUpdate and the bind*ShouldUpdate* methods.
            shouldUpdateTooltipFromValueProvider = new BooleanParameter2("should_update_tooltip_from_value_provider", 8248, INSTANCE, false, 394);
        }
        if (!assertionsDisabled && !Checks.check(shouldUpdateTooltipFromValueProvider != null)) {
            throw new AssertionError();
        }
        return shouldUpdateTooltipFromValueProvider;
    }

    public ObjectParameter getOverriddenValueColor()
    {
        if (overriddenValueColor == null)
        {
            // Reference property with id 9797, default ColorStyleDefaults.DEFAULT_COLOR and
            // ReferenceStrength.SHARED. The reference dispatchers cast any object stored under
            // this id to ClipItemRef.
            overriddenValueColor = new ObjectParameter("overridden_value_color", 9797, INSTANCE, ColorStyleDefaults.DEFAULT_COLOR, ReferenceStrength.SHARED, "overridden_value_color", true, 394);
        }
        if (!assertionsDisabled && !Checks.check(overriddenValueColor != null)) {
            throw new AssertionError();
        }
        return overriddenValueColor;
    }

    public ObjectParameter getOverriddenTextColor()
    {
        if (overriddenTextColor == null)
        {
            // Built the same way as the value colour property but under id 9798, which the
            // reference dispatchers route to the overridden text colour accessors.
            overriddenTextColor = new ObjectParameter("overridden_text_color", 9798, INSTANCE, ColorStyleDefaults.DEFAULT_COLOR, ReferenceStrength.SHARED, "overridden_text_color", true, 394);
        }
        if (!assertionsDisabled && !Checks.check(overriddenTextColor != null)) {
            throw new AssertionError();
        }
        return overriddenTextColor;
    }

    public Signal2 getStartedAdjusting()
    {
        if (startedAdjusting == null)
        {
            // Declares a void signal with one boolean argument named
            // is_long_running_multi_event_adjustment. createAction relies on this shape when it
            // casts objArr[0] to Boolean for id 8249.
            startedAdjusting = new Signal2("started_adjusting", 8249, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
                    new ActionArgument("is_long_running_multi_event_adjustment", BoolType.getInstance())
            }, false);
        }
        if (!assertionsDisabled && !Checks.check(startedAdjusting != null)) {
            throw new AssertionError();
        }
        return startedAdjusting;
    }

    public Signal2 getFinishedAdjusting()
    {
        if (finishedAdjusting == null)
        {
            // Same signature as started_adjusting but id 8250; createAction builds a
            // FinishedAdjustingAction from its single Boolean argument.
            finishedAdjusting = new Signal2("finished_adjusting", 8250, INSTANCE, VoidType.getInstance(), new ActionArgument[]{
                    new ActionArgument("is_long_running_multi_event_adjustment", BoolType.getInstance())
            }, false);
        }
        if (!assertionsDisabled && !Checks.check(finishedAdjusting != null)) {
            throw new AssertionError();
        }
        return finishedAdjusting;
    }

    public Signal2 getSetToDefaultValue()
    {
        if (setToDefaultValue == null)
        {
            // Takes no arguments (empty ActionArgument array), which is why createAction builds
            // SetToDefaultAction for id 8251 without touching objArr.
            setToDefaultValue = new Signal2("set_to_default_value", 8251, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
        }
        if (!assertionsDisabled && !Checks.check(setToDefaultValue != null)) {
            throw new AssertionError();
        }
        return setToDefaultValue;
    }

    /**
     * Writes a raw boolean field on the state, skipping the setter that setBooleanState uses.
     * Every typed dispatcher opens with the same guard: with assertions on, a null state or an id
     * of 0 throws AssertionError when Checks.check returns false. With assertions off the guard is
     * skipped and the switch runs even for id 0.
     */
    protected void setBooleanProperty(NumericWidget2State numericWidgetState, int id, boolean value)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(id != 0)) {
            switch (id) {
                case 8244:
                    numericWidgetState.isAdjusting = value;
                    return;
                case 8246:
                    numericWidgetState.isIntegerValue = value;
                    return;
                case 8248:
                    numericWidgetState.shouldUpdateTooltipFromValueProvider = value;
                    return;
                default:
                    // Ids not declared here, such as the inherited 7600, are passed to WidgetSpec
                    // to write.
                    super.setBooleanProperty(numericWidgetState, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Reads a boolean through the state's getters. Ids 7600, 7601 and 7602 are not among this
     * class's properties, yet they are answered here directly by isShown, isVisible and isEnabled
     * rather than by the superclass.
     */
    public boolean getBooleanProperty(NumericWidget2State numericWidgetState, int i)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7600:
                    return numericWidgetState.isShown();
                case 7601:
                    return numericWidgetState.isVisible();
                case 7602:
                    return numericWidgetState.isEnabled();
                case 8244:
                    return numericWidgetState.isAdjusting();
                case 8246:
                    return numericWidgetState.isIntegerValue();
                case 8248:
                    return numericWidgetState.shouldUpdateTooltipFromValueProvider();
                default:
                    return super.getBooleanProperty(numericWidgetState, i);
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Goes through the state's setters rather than raw fields. Only 7600, 7602, 8246 and 8248 are
     * matched here; 8244 and 7601 reach super.setBooleanState.
     */
    public void setBooleanState(NumericWidget2State numericWidgetState, int id, boolean value)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(id != 0)) {
            switch (id) {
                case 7600:
                    numericWidgetState.setShown(value);
                    return;
                case 7602:
                    numericWidgetState.setEnabled(value);
                    return;
                case 8246:
                    numericWidgetState.setIntegerValue(value);
                    return;
                case 8248:
                    numericWidgetState.setShouldUpdate(value);
                    return;
                default:
                    super.setBooleanState(numericWidgetState, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Calls the state's apply* method for the three boolean properties declared here; inherited
     * boolean ids go to WidgetSpec.
     */
    public void applyBooleanState(NumericWidget2State numericWidgetState, int id, boolean value)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(id != 0)) {
            switch (id) {
                case 8244:
                    numericWidgetState.applyIsAdjusting(value);
                    return;
                case 8246:
                    numericWidgetState.applyIsIntegerValue(value);
                    return;
                case 8248:
                    numericWidgetState.applyShouldUpdate(value);
                    return;
                default:
                    super.applyBooleanState(numericWidgetState, id, value);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Attaches a ParameterValue as the source for a boolean property; case 8244, for example,
     * reaches bindIsAdjustingValue. The six ids handled here match those in setBindingTarget,
     * which binds the opposite end.
     */
    public void setBindingValue(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7600:
                    numericWidgetState.bindShownValue(parameterValue);
                    return;
                case 7601:
                    numericWidgetState.bindVisibleValue(parameterValue);
                    return;
                case 7602:
                    numericWidgetState.bindEnabledValue(parameterValue);
                    return;
                case 8244:
                    numericWidgetState.bindIsAdjustingValue(parameterValue);
                    return;
                case 8246:
                    numericWidgetState.bindIsIntegerValueValue(parameterValue);
                    return;
                case 8248:
                    numericWidgetState.bindShouldUpdateValue(parameterValue);
                    return;
                default:
                    super.setBindingValue(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Target-side counterpart of setBindingValue for the same six boolean ids, each routed to a
     * bind*Target method on the state.
     */
    public void setBindingTarget(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7600:
                    numericWidgetState.bindShownTarget(parameterValue);
                    return;
                case 7601:
                    numericWidgetState.bindVisibleTarget(parameterValue);
                    return;
                case 7602:
                    numericWidgetState.bindEnabledTarget(parameterValue);
                    return;
                case 8244:
                    numericWidgetState.bindIsAdjustingTarget(parameterValue);
                    return;
                case 8246:
                    numericWidgetState.bindIsIntegerValueTarget(parameterValue);
                    return;
                case 8248:
                    numericWidgetState.bindShouldUpdateTarget(parameterValue);
                    return;
                default:
                    super.setBindingTarget(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Stores doubles straight into the state's value and pixelStepSize fields, bypassing setValue
     * and setPixelStepSize; for example, id 8245 with d = 2.5 makes state.value 2.5.
     */
    protected void setDoubleProperty(NumericWidget2State numericWidgetState, int i, double d)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 8245:
                    numericWidgetState.value = d;
                    return;
                case 8247:
                    numericWidgetState.pixelStepSize = d;
                    return;
                default:
                    super.setDoubleProperty(numericWidgetState, i, d);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Reads doubles through getters; the inherited opacity id 7604 is answered here by getOpacity,
     * while other unknown ids go to WidgetSpec.
     */
    public double getDoubleProperty(NumericWidget2State numericWidgetState, int i)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7604:
                    return numericWidgetState.getOpacity();
                case 8245:
                    return numericWidgetState.getValue();
                case 8247:
                    return numericWidgetState.getPixelStepSize();
                default:
                    return super.getDoubleProperty(numericWidgetState, i);
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Setter-based counterpart of setDoubleProperty; it also covers opacity (7604) as well as this
     * class's two doubles.
     */
    public void setDoubleState(NumericWidget2State numericWidgetState, int i, double d)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7604:
                    numericWidgetState.setOpacity(d);
                    return;
                case 8245:
                    numericWidgetState.setValue(d);
                    return;
                case 8247:
                    numericWidgetState.setPixelStepSize(d);
                    return;
                default:
                    super.setDoubleState(numericWidgetState, i, d);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Only the two doubles declared here have apply methods; opacity and any other id are
     * forwarded to WidgetSpec.
     */
    public void applyDoubleState(NumericWidget2State numericWidgetState, int i, double d)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 8245:
                    numericWidgetState.applyValue(d);
                    return;
                case 8247:
                    numericWidgetState.applyPixelStepSize(d);
                    return;
                default:
                    super.applyDoubleState(numericWidgetState, i, d);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Binds a ParameterValue as the source of opacity, value or pixel step size, chosen by id;
     * setDoubleTarget handles the target side for the same three ids.
     */
    public void setDoubleBinding(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7604:
                    numericWidgetState.bindOpacityValue(parameterValue);
                    return;
                case 8245:
                    numericWidgetState.bindValue(parameterValue);
                    return;
                case 8247:
                    numericWidgetState.bindPixelStepSize(parameterValue);
                    return;
                default:
                    super.setDoubleBinding(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Target-side binding for the same three double ids that setDoubleBinding handles.
     */
    public void setDoubleTarget(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7604:
                    numericWidgetState.bindOpacityTarget(parameterValue);
                    return;
                case 8245:
                    numericWidgetState.bindValueTarget(parameterValue);
                    return;
                case 8247:
                    numericWidgetState.bindPixelStepSizeTarget(parameterValue);
                    return;
                default:
                    super.setDoubleTarget(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Writes the raw label field; tooltip text (7607) is not matched here, so a raw tooltip write
     * goes to WidgetSpec.
     */
    protected void setStringProperty(NumericWidget2State numericWidgetState, int i, String str)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 8243:
                    numericWidgetState.label = str;
                    return;
                default:
                    super.setStringProperty(numericWidgetState, i, str);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Returns tooltip text for 7607 and the label for 8243, both read through getters on the
     * state.
     */
    public String getStringProperty(NumericWidget2State numericWidgetState, int i)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7607:
                    return numericWidgetState.getTooltipText();
                case 8243:
                    return numericWidgetState.getLabel();
                default:
                    return super.getStringProperty(numericWidgetState, i);
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Setter-based string writes for tooltip (7607) and label (8243); other ids go to the
     * superclass.
     */
    public void setStringState(NumericWidget2State numericWidgetState, int i, String str)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7607:
                    numericWidgetState.setTooltipText(str);
                    return;
                case 8243:
                    numericWidgetState.setLabel(str);
                    return;
                default:
                    super.setStringState(numericWidgetState, i, str);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Only the label has an apply step here; a tooltip apply is left to WidgetSpec.
     */
    public void applyStringState(NumericWidget2State numericWidgetState, int i, String str)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 8243:
                    numericWidgetState.applyLabel(str);
                    return;
                default:
                    super.applyStringState(numericWidgetState, i, str);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Binds a ParameterValue as the source of the tooltip or the label.
     */
    public void setStringBinding(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7607:
                    numericWidgetState.bindTooltipValue(parameterValue);
                    return;
                case 8243:
                    numericWidgetState.bindLabelValue(parameterValue);
                    return;
                default:
                    super.setStringBinding(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Target-side string binding for the same two ids as setStringBinding.
     */
    public void setStringTarget(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7607:
                    numericWidgetState.bindTooltipTarget(parameterValue);
                    return;
                case 8243:
                    numericWidgetState.bindLabelTarget(parameterValue);
                    return;
                default:
                    super.setStringTarget(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Stores a model object into one of the two colour fields. The cast to ClipItemRef throws
     * ClassCastException for any other type, while null passes the cast and clears the field.
     */
    protected void setReferenceProperty(NumericWidget2State numericWidgetState, int i, ModelObject mObject)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 9797:
                    numericWidgetState.overriddenValueColor = (ClipItemRef) mObject;
                    return;
                case 9798:
                    numericWidgetState.overriddenTextColor = (ClipItemRef) mObject;
                    return;
                default:
                    super.setReferenceProperty(numericWidgetState, i, mObject);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Returns the parent (7598) and source item (7605) as well as the two colour references, all
     * through getters on the state.
     */
    public ModelObject getReferenceProperty(NumericWidget2State numericWidgetState, int i)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7598:
                    return numericWidgetState.getParent();
                case 7605:
                    return numericWidgetState.getSourceItem();
                case 9797:
                    return numericWidgetState.getOverriddenValueColor();
                case 9798:
                    return numericWidgetState.getOverriddenTextColor();
                default:
                    return super.getReferenceProperty(numericWidgetState, i);
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Setter-based reference writes. The parent is cast to Target, while the source item and the
     * text colour go through a ClipItemRef cast and then a TrackItemRef cast, so both casts must
     * succeed for those ids.
     */
    public void setReferenceState(NumericWidget2State numericWidgetState, int i, ModelObject mObject)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7598:
                    numericWidgetState.setParent((Target) mObject);
                    return;
                case 7605:
                    numericWidgetState.setSourceItem((TrackItemRef) ((ClipItemRef) mObject));
                    return;
                case 9797:
                    numericWidgetState.setOverriddenValueColor((ClipItemRef) mObject);
                    return;
                case 9798:
                    numericWidgetState.setOverriddenTextColor((TrackItemRef) ((ClipItemRef) mObject));
                    return;
                default:
                    super.setReferenceState(numericWidgetState, i, mObject);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Applies one of the two colour references after casting to ClipItemRef; parent and source
     * item ids are handed to WidgetSpec.
     */
    public void applyReferenceState(NumericWidget2State numericWidgetState, int i, ModelObject mObject)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 9797:
                    numericWidgetState.applyOverriddenValueColor((ClipItemRef) mObject);
                    return;
                case 9798:
                    numericWidgetState.applyOverriddenTextColor((ClipItemRef) mObject);
                    return;
                default:
                    super.applyReferenceState(numericWidgetState, i, mObject);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Binds a ParameterValue as the source of one of the four references handled above: parent,
     * source item, value colour or text colour.
     */
    protected void setReferenceBinding(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7598:
                    numericWidgetState.bindParentValue(parameterValue);
                    return;
                case 7605:
                    numericWidgetState.bindSourceItemValue(parameterValue);
                    return;
                case 9797:
                    numericWidgetState.bindOverriddenValueColorValue(parameterValue);
                    return;
                case 9798:
                    numericWidgetState.bindOverriddenTextColorValue(parameterValue);
                    return;
                default:
                    super.setReferenceBinding(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Applies a pending reference binding for the same four ids that setReferenceBinding accepts.
     */
    protected void applyReferenceBinding(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 7598:
                    numericWidgetState.applyParentBinding(parameterValue);
                    return;
                case 7605:
                    numericWidgetState.applySourceItemBinding(parameterValue);
                    return;
                case 9797:
                    numericWidgetState.applyOverriddenValueColorBinding(parameterValue);
                    return;
                case 9798:
                    numericWidgetState.applyOverriddenTextColorBinding(parameterValue);
                    return;
                default:
                    super.applyReferenceBinding(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Builds the action object for one of the three signals. Argument positions follow the
     * ActionArgument arrays in the signal getters: objArr[0] is the boolean argument for 8249 and
     * 8250, and objArr is ignored for 8251. Any other id yields null, with no call to the
     * superclass.
     */
    protected Object createAction(NumericWidget2State numericWidgetState, int i, Object[] objArr)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 8249:
                    // The unboxing cast throws ClassCastException if objArr[0] is not a Boolean
                    // and ArrayIndexOutOfBoundsException if objArr is empty.
                    return new StartedAdjustingAction(numericWidgetState, (Boolean) objArr[0]);
                case 8250:
                    return new FinishedAdjustingAction(numericWidgetState, (Boolean) objArr[0]);
                case 8251:
                    return new SetToDefaultAction(numericWidgetState);
                default:
                    return null;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Executes an action built by createAction. With assertions on, a null action also fails the
     * check, which is why the switch sits inside a second guard. Each case casts obj to the class
     * createAction made for that id, so an action from another id throws ClassCastException.
     */
    protected void applyAction(NumericWidget2State numericWidgetState, int i, Object obj)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            if (assertionsDisabled || Checks.check(obj != null)) {
                switch (i) {
                    case 8249:
                        numericWidgetState.applyStartedAdjusting((StartedAdjustingAction) obj);
                        return;
                    case 8250:
                        numericWidgetState.applyFinishedAdjusting((FinishedAdjustingAction) obj);
                        return;
                    case 8251:
                        numericWidgetState.applySetToDefaultValue((SetToDefaultAction) obj);
                        return;
                    default:
                        super.applyAction(numericWidgetState, i, obj);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Binds a ParameterValue as the target of one of the three signals; signal ids other than
     * these go to WidgetSpec.
     */
    protected void setFocusTarget(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 8249:
                    numericWidgetState.bindStartedAdjustingTarget(parameterValue);
                    return;
                case 8250:
                    numericWidgetState.bindFinishedAdjustingTarget(parameterValue);
                    return;
                case 8251:
                    numericWidgetState.bindSetToDefaultValueTarget(parameterValue);
                    return;
                default:
                    super.setFocusTarget(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Source-side counterpart of setFocusTarget for the same three signal ids.
     */
    protected void setFocusBinding(NumericWidget2State numericWidgetState, int i, ParameterValue parameterValue)
    {
        if (!assertionsDisabled && !Checks.check(numericWidgetState != null)) {
            throw new AssertionError();
        } else if (assertionsDisabled || Checks.check(i != 0)) {
            switch (i) {
                case 8249:
                    numericWidgetState.bindStartedAdjustingBinding(parameterValue);
                    return;
                case 8250:
                    numericWidgetState.bindFinishedAdjustingBinding(parameterValue);
                    return;
                case 8251:
                    numericWidgetState.bindSetToDefaultValueBinding(parameterValue);
                    return;
                default:
                    super.setFocusBinding(numericWidgetState, i, parameterValue);
                    return;
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Entry points typed on Target. Each casts the receiver to NumericWidget2State, and that more
     * specific static type makes Java pick the typed overload above instead of calling itself
     * again. A Target of any other class throws ClassCastException before dispatch.
     */
    @Override
    protected void applyReferenceBinding(Target property, int i, ParameterValue parameterValue)
    {
        applyReferenceBinding((NumericWidget2State) property, i, parameterValue);
    }

    @Override
    protected void setReferenceBinding(Target property, int i, ParameterValue parameterValue)
    {
        setReferenceBinding((NumericWidget2State) property, i, parameterValue);
    }

    @Override
    public void applyReferenceState(Target property, int i, ModelObject mObject)
    {
        applyReferenceState((NumericWidget2State) property, i, mObject);
    }

    @Override
    public void setReferenceState(Target property, int i, ModelObject mObject)
    {
        setReferenceState((NumericWidget2State) property, i, mObject);
    }

    @Override
    public ModelObject getReferenceProperty(Target property, int i)
    {
        return getReferenceProperty((NumericWidget2State) property, i);
    }

    @Override
    protected void setReferenceProperty(Target property, int i, ModelObject mObject)
    {
        setReferenceProperty((NumericWidget2State) property, i, mObject);
    }

    /**
     * Like the reference overloads above, this only narrows the receiver type; all id handling
     * stays in the typed setStringTarget.
     */
    @Override
    public void setStringTarget(Target property, int i, ParameterValue parameterValue)
    {
        setStringTarget((NumericWidget2State) property, i, parameterValue);
    }

    @Override
    public void setStringBinding(Target property, int i, ParameterValue parameterValue)
    {
        setStringBinding((NumericWidget2State) property, i, parameterValue);
    }

    @Override
    public void applyStringState(Target property, int i, String str)
    {
        applyStringState((NumericWidget2State) property, i, str);
    }

    @Override
    public void setStringState(Target property, int i, String str)
    {
        setStringState((NumericWidget2State) property, i, str);
    }

    @Override
    public String getStringProperty(Target property, int i)
    {
        return getStringProperty((NumericWidget2State) property, i);
    }

    @Override
    protected void setStringProperty(Target property, int i, String str)
    {
        setStringProperty((NumericWidget2State) property, i, str);
    }

    /**
     * Narrows Target and forwards; the three double ids are resolved only in the typed
     * setDoubleTarget.
     */
    @Override
    public void setDoubleTarget(Target property, int i, ParameterValue parameterValue)
    {
        setDoubleTarget((NumericWidget2State) property, i, parameterValue);
    }

    @Override
    public void setDoubleBinding(Target property, int i, ParameterValue parameterValue)
    {
        setDoubleBinding((NumericWidget2State) property, i, parameterValue);
    }

    @Override
    public void applyDoubleState(Target property, int i, double d)
    {
        applyDoubleState((NumericWidget2State) property, i, d);
    }

    @Override
    public void setDoubleState(Target property, int i, double d)
    {
        setDoubleState((NumericWidget2State) property, i, d);
    }

    @Override
    public double getDoubleProperty(Target property, int i)
    {
        return getDoubleProperty((NumericWidget2State) property, i);
    }

    @Override
    protected void setDoubleProperty(Target property, int i, double d)
    {
        setDoubleProperty((NumericWidget2State) property, i, d);
    }

    /**
     * Narrows Target and forwards; the six boolean binding ids are resolved in the typed
     * setBindingTarget.
     */
    @Override
    public void setBindingTarget(Target property, int i, ParameterValue parameterValue)
    {
        setBindingTarget((NumericWidget2State) property, i, parameterValue);
    }

    @Override
    public void setBindingValue(Target property, int i, ParameterValue parameterValue)
    {
        setBindingValue((NumericWidget2State) property, i, parameterValue);
    }

    @Override
    public void applyBooleanState(Target property, int id, boolean value)
    {
        applyBooleanState((NumericWidget2State) property, id, value);
    }

    @Override
    public void setBooleanState(Target property, int id, boolean value)
    {
        setBooleanState((NumericWidget2State) property, id, value);
    }

    @Override
    public boolean getBooleanProperty(Target property, int i)
    {
        return getBooleanProperty((NumericWidget2State) property, i);
    }

    @Override
    protected void setBooleanProperty(Target property, int id, boolean value)
    {
        setBooleanProperty((NumericWidget2State) property, id, value);
    }

    /**
     * Entry points typed on Res, mirroring the Target group. Signal-related calls (focus bindings,
     * createAction and applyAction) come only through this group, and each still depends on the
     * cast to NumericWidget2State succeeding.
     */
    @Override
    protected void setFocusBinding(Res res, int i, ParameterValue parameterValue)
    {
        setFocusBinding((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    protected void setFocusTarget(Res res, int i, ParameterValue parameterValue)
    {
        setFocusTarget((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    protected void applyAction(Res res, int i, Object obj)
    {
        applyAction((NumericWidget2State) res, i, obj);
    }

    /**
     * The cast happens before the switch, so a Res of the wrong class throws ClassCastException
     * even for ids that would otherwise return null.
     */
    @Override
    protected Object createAction(Res res, int i, Object[] objArr)
    {
        return createAction((NumericWidget2State) res, i, objArr);
    }

    @Override
    protected void applyReferenceBinding(Res res, int i, ParameterValue parameterValue)
    {
        applyReferenceBinding((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    protected void setReferenceBinding(Res res, int i, ParameterValue parameterValue)
    {
        setReferenceBinding((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    public void applyReferenceState(Res res, int i, ModelObject mObject)
    {
        applyReferenceState((NumericWidget2State) res, i, mObject);
    }

    @Override
    public void setReferenceState(Res res, int i, ModelObject mObject)
    {
        setReferenceState((NumericWidget2State) res, i, mObject);
    }

    @Override
    protected void setReferenceProperty(Res res, int i, ModelObject mObject)
    {
        setReferenceProperty((NumericWidget2State) res, i, mObject);
    }

    @Override
    public ModelObject getReferenceProperty(Res res, int i)
    {
        return getReferenceProperty((NumericWidget2State) res, i);
    }

    /**
     * String, double and boolean requests on a Res are forwarded the same way, with the receiver
     * narrowed so the typed overload's id switch runs.
     */
    @Override
    public void setStringTarget(Res res, int i, ParameterValue parameterValue)
    {
        setStringTarget((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    public void setStringBinding(Res res, int i, ParameterValue parameterValue)
    {
        setStringBinding((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    public void applyStringState(Res res, int i, String str)
    {
        applyStringState((NumericWidget2State) res, i, str);
    }

    @Override
    public void setStringState(Res res, int i, String str)
    {
        setStringState((NumericWidget2State) res, i, str);
    }

    @Override
    protected void setStringProperty(Res res, int i, String str)
    {
        setStringProperty((NumericWidget2State) res, i, str);
    }

    @Override
    public String getStringProperty(Res res, int i)
    {
        return getStringProperty((NumericWidget2State) res, i);
    }

    @Override
    public void setDoubleTarget(Res res, int i, ParameterValue parameterValue)
    {
        setDoubleTarget((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    public void setDoubleBinding(Res res, int i, ParameterValue parameterValue)
    {
        setDoubleBinding((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    public void applyDoubleState(Res res, int i, double d)
    {
        applyDoubleState((NumericWidget2State) res, i, d);
    }

    @Override
    public void setDoubleState(Res res, int i, double d)
    {
        setDoubleState((NumericWidget2State) res, i, d);
    }

    @Override
    protected void setDoubleProperty(Res res, int i, double d)
    {
        setDoubleProperty((NumericWidget2State) res, i, d);
    }

    @Override
    public double getDoubleProperty(Res res, int i)
    {
        return getDoubleProperty((NumericWidget2State) res, i);
    }

    @Override
    public void setBindingTarget(Res res, int i, ParameterValue parameterValue)
    {
        setBindingTarget((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    public void setBindingValue(Res res, int i, ParameterValue parameterValue)
    {
        setBindingValue((NumericWidget2State) res, i, parameterValue);
    }

    @Override
    public void applyBooleanState(Res res, int id, boolean value)
    {
        applyBooleanState((NumericWidget2State) res, id, value);
    }

    @Override
    public void setBooleanState(Res res, int id, boolean value)
    {
        setBooleanState((NumericWidget2State) res, id, value);
    }

    @Override
    protected void setBooleanProperty(Res res, int id, boolean value)
    {
        setBooleanProperty((NumericWidget2State) res, id, value);
    }

    /**
     * Last Res bridge; as with the others, any checks and fall-through to WidgetSpec happen in the
     * typed getBooleanProperty.
     */
    @Override
    public boolean getBooleanProperty(Res res, int i)
    {
        return getBooleanProperty((NumericWidget2State) res, i);
    }
}
