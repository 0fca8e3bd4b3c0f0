package unnamed;

/**
 * The value that keeps the position of a split pane's divider (TimelineWidgetBase.createOverlay):
 * the divider takes it when the pane is built and sets it when the user drags it.
 */
public interface DividerState extends KeyHandle {
}
