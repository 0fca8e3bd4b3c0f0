package unnamed;

/**
 * The lane state a lane renderer is built with: the widget context that decides which items the
 * lane shows and which of them count as hit.
 */
public interface InputState extends WidgetContext, ViewContext {
}
