package unnamed;

/**
 * The formatter an automation renderer is built with: the widget context that decides which
 * automation items are drawn and which of them count as hit.
 */
public interface TimelineFormatter extends WidgetContext {
}
