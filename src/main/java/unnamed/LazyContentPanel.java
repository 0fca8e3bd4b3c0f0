package unnamed;

import java.util.function.Function;

/**
 * A lazy panel: its content is made by the content factory (given the panel) the first time the
 * panel is shown, and kept from then on.
 */
public class LazyContentPanel extends BaseItem implements LazyPanel {
    private Function factory;
    private boolean built;

    protected LazyContentPanel() {
    }

    public static LazyContentPanel create() {
        return new LazyContentPanel();
    }

    @Override
    public void setContentFactory(final Function function) {
        this.factory = function;
    }

    /** Whether the panel is shown, as the property a value binds to. */
    @Override
    public Object getVisibleValue() {
        return visibleProperty();
    }

    @Override
    public void setVisible(final boolean visible) {
        if (visible && !built && factory != null) {
            built = true;
            setContent((Target) factory.apply(this));
        }
        super.setVisible(visible);
    }
}
