/*
 * Singleton type descriptor for MappingIndicationWidget. It inherits the WidgetSpec properties,
 * adds one integer index property and creates new widgets. The base type reaches property values
 * through generic accessors that take a ModelObject or ModelResource and a numeric property id.
 * Each override casts the object to MappingIndicationWidget and forwards to a typed overload. That
 * overload handles id 9032 (the index parameter) itself and passes any other id to the superclass.
 * Id 14 is also readable, through getLocalIndex, but no setter here handles it. The index
 * parameter is built on first request and cached in a static field.
 */
package unnamed;

import java.util.List;

public class MappingIndicationWidgetType
  extends WidgetSpec
{
  /**
   * Assigned in the static block before indexParameter is set to null, so the single instance
   * exists as soon as the class is initialized.
   */
  public static final MappingIndicationWidgetType INSTANCE;
  private static IntParameter indexParameter;
  /**
   * When assertions are disabled for this class, every guard below is skipped, so null resources
   * and property id 0 reach the switch statements unchecked.
   */
  static final boolean assertionsDisabled = !MappingIndicationWidgetType.class.desiredAssertionStatus();

  static {
    INSTANCE = new MappingIndicationWidgetType();
    // Left null so that getIndexParameter builds the parameter on its first call instead of during
    // class initialization.
    indexParameter = null;
  }

  private MappingIndicationWidgetType() {
    super("control_surface_mapping_indication_widget", 2833);
  }

  @Override
  public void initProperties() {
    inheritProperties(WidgetSpec.INSTANCE);
  }

  @Override
  protected void addProperties(List ownProperties) {
    super.addProperties(ownProperties);
    // Runs after super.addProperties, so the inherited properties are added before the index
    // parameter.
    addProperty(getIndexParameter(), ownProperties);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getInstanceClass() {
    return MappingIndicationWidget.class;
  }

  protected MappingIndicationWidget createWidget() {
    return new MappingIndicationWidget();
  }

  @Override
  public boolean isOptional() {
    return false;
  }

  @Override
  public String getCategory() {
    return "song";
  }

  public IntParameter getIndexParameter() {
    if (indexParameter == null) {
      // The id 9032 given here is the id the switch statements below match on. Changing it
      // requires changing every case 9032 as well.
      indexParameter = new IntParameter("index_in_group", 9032, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    if (!assertionsDisabled && !Assertions.isTrue((indexParameter != null))) throw new AssertionError();
    return indexParameter;
  }

  /**
   * For id 9032 the widget's index field is assigned directly, without calling a setter. Every
   * other id falls through to the superclass.
   */
  protected void setIntValue(MappingIndicationWidget resource, int property, int value) {
    if (!assertionsDisabled && !Assertions.isTrue((resource != null))) throw new AssertionError();
    if (!assertionsDisabled && !Assertions.isTrue((property != 0))) throw new AssertionError();
    switch (property) {
      case 9032:
        resource.index = value;
        return;
    }
    super.setIntValue((com.drarovan.ramona.core.ModelObject) resource, property, value);
  }

  /**
   * Id 14 reads the widget's local index and id 9032 reads its index. Any other id is resolved by
   * the superclass.
   */
  public int getIntValue(MappingIndicationWidget resource, int property) {
    if (!assertionsDisabled && !Assertions.isTrue((resource != null))) throw new AssertionError();
    if (!assertionsDisabled && !Assertions.isTrue((property != 0))) throw new AssertionError();
    switch (property) {
      case 14:
        return resource.getLocalIndex();
      case 9032:
        return resource.getIndex();
    }
    return super.getIntValue((com.drarovan.ramona.core.ModelObject) resource, property);
  }

  /**
   * Uses the same routing as setIntValue, but id 9032 goes through setRawIndex instead of
   * assigning the field.
   */
  public void setPrimitiveValue(MappingIndicationWidget resource, int property, int value) {
    if (!assertionsDisabled && !Assertions.isTrue((resource != null))) throw new AssertionError();
    if (!assertionsDisabled && !Assertions.isTrue((property != 0))) throw new AssertionError();
    switch (property) {
      case 9032:
        resource.setRawIndex(value);
        return;
    }
    super.setPrimitiveValue((com.drarovan.ramona.core.ModelResource) resource, property, value);
  }

  /**
   * Id 9032 is passed to setSecondary. Other ids go to the superclass.
   */
  public void setSecondaryValue(MappingIndicationWidget resource, int property, int value) {
    if (!assertionsDisabled && !Assertions.isTrue((resource != null))) throw new AssertionError();
    if (!assertionsDisabled && !Assertions.isTrue((property != 0))) throw new AssertionError();
    switch (property) {
      case 9032:
        resource.setSecondary(value);
        return;
    }
    super.setSecondaryValue((com.drarovan.ramona.core.ModelResource) resource, property, value);
  }

  /**
   * Id 9032 stores the ParameterValue through setBinding. Other ids go to the superclass.
   */
  public void setObjectValue(MappingIndicationWidget resource, int property, ParameterValue value) {
    if (!assertionsDisabled && !Assertions.isTrue((resource != null))) throw new AssertionError();
    if (!assertionsDisabled && !Assertions.isTrue((property != 0))) throw new AssertionError();
    switch (property) {
      case 9032:
        resource.setBinding(value);
        return;
    }
    super.setObjectValue((com.drarovan.ramona.core.ModelResource) resource, property, value);
  }

  /**
   * Id 9032 uses setBindingAlt instead of setBinding. Other ids go to the superclass.
   */
  public void setObjectValueAlt(MappingIndicationWidget resource, int property, ParameterValue value) {
    if (!assertionsDisabled && !Assertions.isTrue((resource != null))) throw new AssertionError();
    if (!assertionsDisabled && !Assertions.isTrue((property != 0))) throw new AssertionError();
    switch (property) {
      case 9032:
        resource.setBindingAlt(value);
        return;
    }
    super.setObjectValueAlt((com.drarovan.ramona.core.ModelResource) resource, property, value);
  }

  /**
   * The generic overrides below are the entry points from the base type. Each one casts first, so
   * a model of another class throws ClassCastException before any property is touched.
   */
  @Override
  protected void setIntValue(com.drarovan.ramona.core.ModelObject model, int property, int value) {
    setIntValue((MappingIndicationWidget) model, property, value);
  }

  @Override
  public int getIntValue(com.drarovan.ramona.core.ModelObject model, int property) {
    return getIntValue((MappingIndicationWidget) model, property);
  }

  @Override
  public void setObjectValueAlt(com.drarovan.ramona.core.ModelResource resource, int property, ParameterValue value) {
    setObjectValueAlt((MappingIndicationWidget) resource, property, value);
  }

  @Override
  public void setObjectValue(com.drarovan.ramona.core.ModelResource resource, int property, ParameterValue value) {
    setObjectValue((MappingIndicationWidget) resource, property, value);
  }

  @Override
  public void setSecondaryValue(com.drarovan.ramona.core.ModelResource resource, int property, int value) {
    setSecondaryValue((MappingIndicationWidget) resource, property, value);
  }

  @Override
  public void setPrimitiveValue(com.drarovan.ramona.core.ModelResource resource, int property, int value) {
    setPrimitiveValue((MappingIndicationWidget) resource, property, value);
  }

  /**
   * Both the ModelObject and the ModelResource int setters end in the same typed setIntValue, so
   * id 9032 behaves the same whichever path a caller takes.
   */
  @Override
  protected void setResourceIntValue(com.drarovan.ramona.core.ModelResource resource, int property, int value) {
    setIntValue((MappingIndicationWidget) resource, property, value);
  }

  @Override
  public int getResourceIntValue(com.drarovan.ramona.core.ModelResource resource, int property) {
    return getIntValue((MappingIndicationWidget) resource, property);
  }

  @Override
  protected com.drarovan.ramona.core.ModelObject createModel() {
    // Each call creates a new widget through createWidget.
    return createWidget();
  }
}
