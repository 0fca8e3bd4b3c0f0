package unnamed;

/**
 * The context an item renderer (flags, clips, loop bar) is built with: the widget context that
 * decides which items are drawn and which of them count as hit.
 */
public interface ItemContext extends WidgetContext {
}
