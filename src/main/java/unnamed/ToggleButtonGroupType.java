/*
 * Singleton type descriptor for a toggle button group widget. It registers the default properties
 * plus one constraints parameter and creates ToggleButtonGroupState holders. Typed values and
 * event parameters are routed by ordinal: ordinal 8205, the number the constraints parameter is
 * built with, is handled on the state directly, and every other ordinal goes to the base type. The
 * Target and Res overloads only cast to ToggleButtonGroupState and forward, so any other state
 * type throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class ToggleButtonGroupType extends BaseItemType
  
{
  /**
   * Built during class initialization; the private constructor makes this the only instance.
   */
  public static final ToggleButtonGroupType INSTANCE = new ToggleButtonGroupType();
  /**
   * Built on the first getConstraints call and then shared.
   */
  private static EnumParameter2 constraints = null;
  static final boolean assertionsDisabled = !ToggleButtonGroupType.class.desiredAssertionStatus();

  private ToggleButtonGroupType()
  {
    // The widget name and numeric id are passed to the base type as given.
    super("toggle_button_group_widget", 2265);
  }

  @Override
  public void registerDefaults() {
    // Defaults go through the overridden addParameters, so the constraints parameter is appended
    // after the base parameters.
    addParameters(BaseItemType.DEFAULT_PROPERTIES);
  }

  @Override
  protected void addParameters(List list) {
    super.addParameters(list);
    addParameter(getConstraints(), list);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getWidgetClass() {
    return ToggleButtonGroupState.class;
  }

  protected ToggleButtonGroupState createState() {
    return new ToggleButtonGroupState();
  }

  public EnumParameter2 getConstraints() {
    // The parameter is created with this singleton as its owner.
    if (constraints == null)
      constraints = new EnumParameter2("constraints", 8205, INSTANCE,
                                          TypeConstraint.INSTANCE, null, 394);
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(constraints != null)) throw new AssertionError();
    return constraints;
  }

  protected void setTypedField(ToggleButtonGroupState state, int ordinal, NamedBinding value)
  {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(state != null)) throw new AssertionError();
    // Ordinal 0 is rejected when assertions are on, as in every routing method here.
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(ordinal != 0)) throw new AssertionError();
    switch (ordinal) {
      case 8205:
        // Writes the field directly, unlike applyTypedValue, which uses setConstraints. The value
        // must be a ConstraintValue or the cast throws.
        state.constraints = ((ConstraintValue)value);
        break;
      default:
        // Other ordinals go to the base applyTypedValue.
        super.applyTypedValue(state, ordinal, value);
    }
  }

  public NamedBinding getTypedValue(ToggleButtonGroupState state, int ordinal) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(state != null)) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(ordinal != 0)) throw new AssertionError();
    NamedBinding value;
    switch (ordinal) {
      // The label ordinal is also read here; ordinals other than these two come from the base
      // type.
      case 7603:
        value = state.getLabelValue();
        break;
      case 8205:
        value = state.getConstraintsValue();
        break;
      default:
        value = super.getTypedValue(state, ordinal);
    }
    return value;
  }

  public void applyTypedValue(ToggleButtonGroupState state, int ordinal, NamedBinding value) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(state != null)) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(ordinal != 0)) throw new AssertionError();
    switch (ordinal) {
      case 8205:
        // Goes through the state's setConstraints setter, not the field.
        state.setConstraints((ConstraintValue)value);
        break;
      default:
        super.applyTypedValue((Res)state, ordinal, value);
    }
  }

  public void setTypedValue(ToggleButtonGroupState state, int ordinal, NamedBinding value) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(state != null)) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(ordinal != 0)) throw new AssertionError();
    switch (ordinal) {
      case 8205:
        // Stores through setConstraintsState, a different state method from the setConstraints
        // used by applyTypedValue.
        state.setConstraintsState((ConstraintValue)value);
        break;
      default:
        super.setTypedValue(state, ordinal, value);
    }
  }

  public void setEventParam(ToggleButtonGroupState state, int ordinal, ParameterValue value) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(state != null)) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(ordinal != 0)) throw new AssertionError();
    switch (ordinal) {
      case 8205:
        // For the constraints ordinal, the event parameter goes to the state as is, without the
        // ordinal.
        state.setEventParam(value);
        break;
      default:
        super.setEventParam(state, ordinal, value);
    }
  }

  public void applyEventParam(ToggleButtonGroupState state, int ordinal, ParameterValue value) {
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(state != null)) throw new AssertionError();
    if (!assertionsDisabled && !ButtonWidgetRegistrar.check(ordinal != 0)) throw new AssertionError();
    switch (ordinal) {
      case 8205:
        state.applyEventParam(value);
        break;
      default:
        super.applyEventParam(state, ordinal, value);
    }
  }

  @Override
  protected BaseItem newStateHolder() {
    // Both holder factories return a new ToggleButtonGroupState on each call.
    return createState();
  }

  @Override
  public void applyEventParam(Target target, int ordinal, ParameterValue value) {
    applyEventParam((ToggleButtonGroupState)target, ordinal, value);
  }

  @Override
  public void setEventParam(Target target, int ordinal, ParameterValue value) {
    setEventParam((ToggleButtonGroupState)target, ordinal, value);
  }

  @Override
  public void setTypedValue(Target target, int ordinal, NamedBinding value) {
    setTypedValue((ToggleButtonGroupState)target, ordinal, value);
  }

  @Override
  public NamedBinding getTypedValue(Target target, int ordinal) {
    return getTypedValue((ToggleButtonGroupState)target, ordinal);
  }

  @Override
  protected void applyTypedValue(Target target, int ordinal, NamedBinding value) {
    // The protected applyTypedValue and setTypedValue2 both write the constraints field directly
    // through setTypedField.
    setTypedField((ToggleButtonGroupState)target, ordinal, value);
  }

  @Override
  public void applyEventParam(Res res, int ordinal, ParameterValue value) {
    applyEventParam((ToggleButtonGroupState)res, ordinal, value);
  }

  @Override
  public void setEventParam(Res res, int ordinal, ParameterValue value) {
    setEventParam((ToggleButtonGroupState)res, ordinal, value);
  }

  @Override
  public void setTypedValue(Res res, int ordinal, NamedBinding value) {
    setTypedValue((ToggleButtonGroupState)res, ordinal, value);
  }

  @Override
  public void applyTypedValue(Res res, int ordinal, NamedBinding value) {
    // The public Res overload forwards to the state overload, which uses setConstraints.
    applyTypedValue((ToggleButtonGroupState)res, ordinal, value);
  }

  @Override
  protected void setTypedValue2(Res res, int ordinal, NamedBinding value) {
    setTypedField((ToggleButtonGroupState)res, ordinal, value);
  }

  @Override
  public NamedBinding getTypedValue(Res res, int ordinal) {
    return getTypedValue((ToggleButtonGroupState)res, ordinal);
  }

  @Override
  protected ModelObject newDataHolder() {
    return createState();
  }
}
