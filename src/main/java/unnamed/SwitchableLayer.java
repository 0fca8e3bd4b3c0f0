package unnamed;

/**
 * A layer of a header whose widget can be switched: the handler set on it decides what the layer
 * shows, and the layer's widget holds it.
 */
public class SwitchableLayer extends Target {
    private Object handler;
    private Target widget;

    public static SwitchableLayer create() {
        return new SwitchableLayer();
    }

    public Object getHandler() {
        return handler;
    }

    public void setHandler(final Object handler) {
        this.handler = handler;
    }

    /**
     * Shows or hides the layer; on being shown it tells its handler, which builds what it shows.
     */
    @Override
    public void setVisible(final boolean visible) {
        super.setVisible(visible);
        if (visible && handler instanceof EventHandler) {
            ((EventHandler) handler).eventOccurred(this);
        }
    }

    /**
     * The widget the layer shows: itself until a widget is switched in.
     */
    public Target getWidget() {
        return widget != null ? widget : this;
    }

    /**
     * Shows the widget in the layer in place of the one shown before.
     */
    public void setWidget(final Target widget) {
        if (this.widget != null) {
            removeChildWidget(this.widget);
        }
        this.widget = widget;
        if (widget != null) {
            add(widget);
        }
        invalidateLayout();
    }
}
