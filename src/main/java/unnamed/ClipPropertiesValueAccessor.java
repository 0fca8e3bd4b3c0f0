/*
 * Adapts an automated clip's integer setting to the Double-based ValueAccessor interface. Reads
 * widen the int to a double, writes cast the double to int, and the Object-typed pair delegates to
 * the typed pair.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class ClipPropertiesValueAccessor implements ValueAccessor {
  final ClipPropertiesBase owner;

  ClipPropertiesValueAccessor (final ClipPropertiesBase abstractClipProperties) {
    owner = abstractClipProperties;
  }

  public Double getIntValue (final ModelObject oState) {
    return (double) ((AutomatedClip) oState).getSettings().getValue();
  }

  public void setIntValue (final ModelObject oState, final Double aDouble) {
    ((AutomatedClip) oState).getSettings().setValue ((int) aDouble.doubleValue());
  }

  /**
   * The cast throws ClassCastException for anything but a Double, and a null value fails when it
   * is unboxed.
   */
  public void setValue (final ModelObject oState, final Object o) {
    setIntValue (oState, (Double) o);
  }

  public Object getValue (final ModelObject oState) {
    return getIntValue (oState);
  }
}
