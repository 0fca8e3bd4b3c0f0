/*
 * Singleton type descriptor registered as "time_signature_number_field_widget" with number 2867
 * under "core/numeric_widgets". Its instance class is NumericWidget. newNumberFieldWidget,
 * newNumericValueWidget and newCoreObject each return a new blank NumericWidget.
 * AbstractNumericWidget reports this same instance as its type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

import java.util.List;

public class TimeSignatureWidgetType extends NumberFieldWidgetType implements CoreObjectType, InputWidgetType, NumericValueWidgetType, TargetType, TextInputWidgetType, ValueEditWidgetType {
  public static final TimeSignatureWidgetType INSTANCE =
      new TimeSignatureWidgetType();

  /**
   * Constructor.
   */
  private TimeSignatureWidgetType() {
    super("time_signature_number_field_widget", 2867);
  }

  @Override
  public void registerFields() {
    addFields(FIELDS);
  }

  @Override
  protected void addFields(List fields) {
    super.addFields(fields);
  }

  @Override
  public void finishSetup() {
    super.finishSetup();
  }

  @Override
  public Class getInstanceClass() {
    return NumericWidget.class;
  }

  /**
   * Works because this type shares NumericWidget's package and so can call its protected
   * constructor.
   */
  protected NumericWidget createWidget() {
    return new NumericWidget();
  }

  @Override
  public String getCategoryPath() {
    return "core/numeric_widgets";
  }

  @Override
  protected NumberFieldWidget newNumberFieldWidget() {
    return createWidget();
  }

  @Override
  protected NumericValueWidget newNumericValueWidget() {
    return createWidget();
  }

  @Override
  protected CoreObject newCoreObject() {
    return createWidget();
  }
}
