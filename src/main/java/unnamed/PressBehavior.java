/*
 * Press handling for a control. A press shows the pressed state, and moving in or out of the
 * control's bounds switches between pressed and normal. Leaving the control cancels the press. A
 * release that was not cancelled tells the callback whether the control still looked pressed.
 */
package unnamed;

class PressBehavior extends BaseBehavior {
  private final ToggleCallback listener;
  private boolean cancelled;
  private boolean dragging;
  static final boolean $assertionsDisabled = !ControlBase.class.desiredAssertionStatus();
  final ControlBase button;

  public PressBehavior(ControlBase control, ToggleCallback callback) {
    super(control);
    button = control;
    listener = callback;
  }

  @Override
  public void onPress(PressEvent event) {
    cancelled = false;
    button.setVisualState(ButtonVisualState.PRESSED);
    // The callback's onRelease runs on every press, before the release event reports the outcome.
    listener.onRelease();
  }

  @Override
  public void onMove(MoveEvent event) {
    // The bounds are the control's own box, from 0,0 to its width and height.
    boolean inside = event.getShape().intersects(0.0D, 0.0D, button.getWidth(), button.getHeight());
    button.setVisualState(inside ? ButtonVisualState.PRESSED : ButtonVisualState.NORMAL);
  }

  @Override
  public void onExit() {
    cancelled = true;
    button.setVisualState(ButtonVisualState.NORMAL);
  }

  @Override
  public ActionResult onReleaseEvent(DragEvent event) {
    ActionResult result = ActionResult.HAD_NO_ACTION;
    if (!cancelled) {
      listener.onStateChange(button.getVisualState() == ButtonVisualState.PRESSED);
      result = ActionResult.HAD_ACTION;
    }
    button.setVisualState(ButtonVisualState.NORMAL);
    return result;
  }

  @Override
  public boolean handlesFocus() {
    return true;
  }

  @Override
  public boolean isActive() {
    return button.isEngaged();
  }

  @Override
  public boolean isDragging(DragSource source) {
    return dragging;
  }

}
