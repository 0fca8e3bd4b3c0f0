/*
 * Base for numeric field widgets. Every copy method and clone go through copy(), which duplicates
 * the widget in a new DuplicationSession. Every type getter returns the single
 * TimeSignatureWidgetType instance, and that type in turn creates NumericWidget objects, so the
 * widget and its type refer to each other.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

public abstract class AbstractNumericWidget extends NumberFieldWidget implements AbstractNumericWidgetApi, NumericValueWidget {

  protected AbstractNumericWidget() {
  }

  /**
   * Casts this to NumericWidget, so a call on an instance that is not a NumericWidget throws
   * ClassCastException. Each call starts its own fresh DuplicationSession object.
   */
  public NumericWidget copy() {
    return (NumericWidget) new DuplicationSession().duplicate((NumericWidget) this);
  }

  public TimeSignatureWidgetType getWidgetType() {
    // A shared singleton, so all instances report the very same type object.
    return TimeSignatureWidgetType.INSTANCE;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();

  }

  @Override
  public ResType getResType() {
    return getWidgetType();
  }

  @Override
  public Res copyRes() {
    return copy();
  }

  @Override
  public NumberFieldWidgetType getNumberFieldWidgetType() {
    return getWidgetType();
  }

  @Override
  public NumberFieldWidget copyNumberFieldWidget() {
    return copy();
  }

  @Override
  public NumericValueWidgetType getNumericValueWidgetType() {
    return getWidgetType();
  }

  @Override
  public NumericValueWidget copyNumericValueWidget() {
    return copy();
  }

  @Override
  public ValueEditWidgetType getValueEditWidgetType() {
    return getWidgetType();
  }

  @Override
  public ValueEditWidget copyValueEditWidget() {
    return copy();
  }

  @Override
  public TextInputWidgetType getTextInputWidgetType() {
    return getWidgetType();
  }

  @Override
  public TextInputWidget copyTextInputWidget() {
    return copy();
  }

  @Override
  public InputWidgetType getInputWidgetType() {
    return getWidgetType();
  }

  @Override
  public InputWidget copyInputWidget() {
    return copy();
  }

  @Override
  public TargetType getTargetType() {
    return getWidgetType();
  }

  @Override
  public Target copyTarget() {
    return copy();
  }

  @Override
  public ComponentType getComponentType() {
    return getWidgetType();
  }

  @Override
  public Component copyComponent() {
    return copy();
  }

  @Override
  public CoreObject copyCoreObject() {
    return copy();
  }

  @Override
  public CoreObjectType getCoreObjectType() {
    return getWidgetType();
  }

  @Override
  public Object clone() {
    return copy();
  }
}
