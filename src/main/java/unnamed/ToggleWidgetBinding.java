/*
 * Connects a control to press callbacks and label text. A pressed release toggles an untoggled
 * control, and onRelease toggles a toggled one back. The label falls back from custom text to the
 * drag source label, then the resolved text, then the default label.
 */
package unnamed;

class ToggleWidgetBinding implements LabelSource, ToggleCallback {
  final ControlBase target;

  ToggleWidgetBinding(ControlBase control) {
    target = control;
  }

  @Override
  public void onStateChange(boolean pressed) {
    if (!target.toggled && pressed)
      target.toggle();
  }

  @Override
  public void onRelease() {
    if (target.toggled)
      target.toggle();
  }

  @Override
  public String getLabel() {
    if (!target.customLabel.isEmpty())
      return target.customLabel;
    DragSource dragSource = target.getDragSource();
    if (dragSource != null)
      return dragSource.getLabel();
    if (target.textRef != null) {
      String text = target.resolveText(target.textRef, false);
      if (!text.isEmpty())
        return text;
    }
    return target.getDefaultLabel();
  }

  @Override
  public Formatter getTooltip() {
    Formatter tooltip = null;
    if (target.textRef != null) {
      // Without a text reference the tooltip is null.
      tooltip = Formatter.of(target.textRef, false);
    }
    return tooltip;
  }
}
