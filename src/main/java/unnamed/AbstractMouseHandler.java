package unnamed;

import com.drarovan.windowing_system.NamedValue;

/**
 * Base of the mouse gestures on a widget: a press, then either a drag (which carries a payload the
 * gesture fills) or a release without a drag (a click); a cancel ends the gesture. It also gives
 * the pointer's cursor and help texts while hovering and dragging.
 */
abstract class AbstractMouseHandler extends ActionBase2 {
	private boolean pressed;
	private boolean dragging;
	private double pressX;
	private double pressY;

	protected AbstractMouseHandler() {
	}

	public boolean isPressed() {
		return pressed;
	}

	public double getPressX() {
		return pressX;
	}

	public double getPressY() {
		return pressY;
	}

	public void onPress(DragEvent event) {
		onProjectSelected(event);
	}

	/**
	 * The press that begins the gesture, at the event's position.
	 */
	public void onProjectSelected(DragEvent event) {
		pressed = true;
		dragging = false;
		pressX = event.getX();
		pressY = event.getY();
	}

	public void onDrag(ActionEvent event) {
		onProjectSwitched(event);
	}

	/**
	 * The pointer moved while pressed: the gesture is a drag from now on.
	 */
	public void onProjectSwitched(ActionEvent event) {
		dragging = true;
	}

	protected boolean isDragging(MouseReleasedEvent event) {
		return dragging;
	}

	/**
	 * A release ends the gesture; without a drag it was a click.
	 */
	public void onRelease(MouseReleasedEvent event) {
		final boolean click = pressed && !isDragging(event);
		pressed = false;
		dragging = false;
		if (click) {
			onClick();
		}
	}

	public void onCancel(MouseCancelEvent event) {
		pressed = false;
		dragging = false;
	}

	/**
	 * A press and release without a drag; the gesture is over.
	 */
	protected void onClick() {
		pressed = false;
	}

	/**
	 * Fills the payload of the drag this gesture starts.
	 */
	public ClipboardPayload fillDragPayload(ClipboardPayload payload) {
		saveState(payload);
		return payload;
	}

	protected void saveState(ClipboardPayload payload) {
		populateClipboard(payload);
	}

	protected void populateClipboard(ClipboardPayload payload) {
		paintSupplied(payload);
	}

	protected void paintSupplied(ClipboardPayload payload) {
		fillPayload(payload);
	}

	/**
	 * What a gesture puts in its drag payload; a gesture that drags nothing adds nothing.
	 */
	protected void fillPayload(ClipboardPayload payload) {
	}

	/**
	 * What a gesture hands the drop target in the drag it starts (ModulationDragHandler hands its
	 * mapping); a gesture that drags nothing hands nothing.
	 */
	protected void onDrag(final DragPayload payload) {
	}

	public NamedValue getDragResult(double x, double y, Unit2 context) {
		return Display2.DEFAULT_CURSOR;
	}

	public NamedValue getCursor(double x, double y, DragPoint mode) {
		return Display2.DEFAULT_CURSOR;
	}

	/**
	 * The help text while hovering; none unless the gesture gives one.
	 */
	public String getHelpText(double x, double y, Unit2 context) {
		return null;
	}

	/**
	 * The help text while dragging: the hover help text unless the gesture gives its own.
	 */
	public String getDragHelpText(double x, double y, Unit2 context) {
		return getHelpText(x, y, context);
	}

	public String getDescription(double x, double y, DragPoint mode) {
		return null;
	}

	public String getDragDescription(double x, double y, DragPoint mode) {
		return getDescription(x, y, mode);
	}
}
