/*
 * Abstract toggle built on SelectableControl. A selection change refreshes the display and tells
 * an optional change listener. Toggle flips the selection only when nothing else claims the
 * action. The visual comes from the value model's selected or unselected visual.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class ToggleControl extends SelectableControl
  implements ControlHost
{
  protected Consumer changeListener;

  protected ToggleControl()
  {
  }

  protected final void bindAndRefresh(Target target, ItemVisitor itemVisitor) {
    bind(target, itemVisitor);
    refresh();
  }

  protected final void bindDefault() {
    bindAndRefresh(getTarget(), visitor);
  }

  @Override
  public AudioModel getVisual() {
    // A value model that is not a ToggleValueModel throws ClassCastException here.
    return isSelected() ? ((ToggleValueModel) getValue()).getSelectedVisual() : ((ToggleValueModel) getValue()).getUnselectedVisual();
  }

  @Override
  protected void onSelectedChanged(boolean wasSelected) {
    super.onSelectedChanged(wasSelected);
    onValueChanged(getCurrentValue());
    if (changeListener != null)
      changeListener.accept(isSelected());
  }

  @Override
  public SwitchOptions createSwitchOptions() {
    return new SwitchOptionsImpl(getSelectionId(), "Off", "On");
  }

  @Override
  public ValueModel getValue() {
    // createDefaultValue is called each time no value is set, and the result is not stored.
    return value == null ? createDefaultValue() : value;
  }

  @Override
  protected void onValueChanged(ValueModel previous) {
    super.onValueChanged(previous);
    refreshDisplay();
  }

  public abstract ValueModel createDefaultValue();

  @Override
  public void toggle() {
    // Selection flips only with no pending owner, no drag source and no active listeners; the
    // parent toggle runs in every case.
    if (getPendingOwner() == null && getDragSource() == null &&
            (listeners == null || !listeners.hasListeners()))
    {
      setSelected(!isSelected());
    }
    super.toggle();
  }

  @Override
  protected void onCommit() {
    // Commit only turns the toggle on; an already selected toggle stays selected.
    if (!isSelected()) {
      toggle();
    }
  }

  @Override
  protected String getDefaultLabel() {
    String s = getLabelText();
    if (!s.isEmpty())
      return s;
    return "Toggle";
  }

  public void setChangeListener(Consumer changeListener) {
    this.changeListener = changeListener;
  }

  @Override
  public Object getValueObject() {
    return lookupValue(getSelectionId());
  }
}
