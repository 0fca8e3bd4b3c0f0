package unnamed;

import com.drarovan.base.geom.Rectangle;

/**
 * A widget that shows one content widget and takes dropped content through an insertion handler:
 * an event over it goes to its event handler, which places it and hands it back to
 * {@link #handle}.
 */
public class InsertionCompositeWidget extends Target {
    private Target content;
    private InsertionHandler insertionHandler;
    private InsertionEventHandler handler;
    /** The composite's value, which bindings set (a note source's comping mode). */
    private final ObservableHolder value = new ObservableHolder();

    /** A composite showing the content, taking drops through the insertion handler. */
    public static InsertionCompositeWidget create(final Target content, final InsertionHandler insertionHandler) {
        final InsertionCompositeWidget widget = new InsertionCompositeWidget();
        widget.content = content;
        widget.insertionHandler = insertionHandler;
        if (content != null) {
            widget.addChildWidget(content);
        }
        return widget;
    }

    public Target getContent() {
        return content;
    }

    public InsertionHandler getInsertionHandler() {
        return insertionHandler;
    }

    public InsertionEventHandler getHandler() {
        return handler;
    }

    public void setHandler(final InsertionEventHandler handler) {
        this.handler = handler;
    }

    public KeyHandle getValue() {
        return value;
    }

    /**
     * Handles the event in the given area: dragged content the insertion handler accepts gets its
     * insertion point, kept in the context; other content gets none.
     */
    public void handle(final InsertionEventContext context, final Object event, final Rectangle bounds, final Object drag) {
        context.setBounds(bounds);
        final Object item = drag != null ? drag : event;
        if (insertionHandler != null && item instanceof PluginSlot && insertionHandler.accepts((PluginSlot) item)) {
            context.setInsertionPoint(insertionHandler.createInsertionPoint((PluginSlot) item, context));
        } else {
            context.setInsertionPoint(null);
        }
    }
}
