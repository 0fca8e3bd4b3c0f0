package unnamed;

/**
 * The model of the mappings overlay, as {@link MappingsOverlayWidget} describes it. A setter
 * records the change, then stores the value and tells the member's listeners; the other writes
 * only store and tell; the listener pairs add and remove a listener of the member; a list tells
 * its attached listeners of each insertion and removal. The members its descriptor reads by id
 * without declaring them are kept among its member values.
 */
public class MappingsOverlayModel extends Target {
  boolean editing;
  boolean active;
  boolean enabled;

  public boolean isEditing() {
    return editing;
  }

  public void setEditing(final boolean value) {
    recordChange(MappingsOverlayWidget.INSTANCE.findProperty(9089), this, value);
    editing = value;
    fireValueChanged(9089);
  }

  public void updateEditing(final boolean value) {
    editing = value;
    fireValueChanged(9089);
  }

  public void bindEditing(final ParameterValue listener) {
    getValueListeners(9089).add(listener);
  }

  public void unbindEditing(final ParameterValue listener) {
    getValueListeners(9089).remove(listener);
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(final boolean value) {
    recordChange(MappingsOverlayWidget.INSTANCE.findProperty(7602), this, value);
    active = value;
    fireValueChanged(7602);
  }

  public void bindActive(final ParameterValue listener) {
    getValueListeners(7602).add(listener);
  }

  public void unbindActive(final ParameterValue listener) {
    getValueListeners(7602).remove(listener);
  }

  public boolean isVisible() {
    final Boolean value = (Boolean) getMemberValue(7601);
    return value == null ? false : value;
  }

  public void bindVisible(final ParameterValue listener) {
    getValueListeners(7601).add(listener);
  }

  public void unbindVisible(final ParameterValue listener) {
    getValueListeners(7601).remove(listener);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(final boolean value) {
    recordChange(MappingsOverlayWidget.INSTANCE.findProperty(7600), this, value);
    enabled = value;
    fireValueChanged(7600);
  }

  public void bindEnabled(final ParameterValue listener) {
    getValueListeners(7600).add(listener);
  }

  public void unbindEnabled(final ParameterValue listener) {
    getValueListeners(7600).remove(listener);
  }

  private void fireValueChanged(final int id) {
    for (final ParameterValue listener : getValueListeners(id)) {
      listener.eventOccurred(this);
    }
  }
}
