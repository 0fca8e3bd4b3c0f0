package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A mapping indication widget, as {@link MappingIndicationWidgetType} describes it. A setter
 * records the change, then stores the value and tells the member's listeners; the other writes
 * only store and tell; the listener pairs add and remove a listener of the member; a list tells
 * its attached listeners of each insertion and removal.
 */
public class MappingIndicationWidget extends ModelObject {
  int index;

  public int getIndex() {
    return index;
  }

  public void setRawIndex(final int value) {
    index = value;
    fireValueChanged(9032);
  }

  public void setSecondary(final int value) {
    index = value;
    fireValueChanged(9032);
  }

  public void setBinding(final ParameterValue listener) {
    getValueListeners(9032).add(listener);
  }

  public void setBindingAlt(final ParameterValue listener) {
    getValueListeners(9032).remove(listener);
  }

  public int getLocalIndex() {
    final Integer value = (Integer) getMemberValue(14);
    return value == null ? 0 : value;
  }

  private void fireValueChanged(final int id) {
    for (final ParameterValue listener : getValueListeners(id)) {
      listener.eventOccurred(this);
    }
  }
}
