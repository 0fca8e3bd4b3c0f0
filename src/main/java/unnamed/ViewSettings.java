package unnamed;

/**
 * The view settings a note or range renderer is built with: the widget context that decides which
 * items are drawn and which of them count as hit.
 */
public interface ViewSettings extends WidgetContext {
}
