package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of track group header widget.
 */
public abstract class TrackGroupHeaderWidgetBase extends BaseItemType implements HeaderWidgetType, HeaderSpec, HeaderItem {
    /**
     * The properties the header types collect in their set-up pass.
     */
    protected static final List defaultProperties = new ArrayList();

    protected TrackGroupHeaderWidgetBase(final String name, final int id) {
        super(name, id);
    }

    /**
     * True when headers of this kind can be resized; kinds that cannot say so.
     */
    public boolean isResizable() {
        return true;
    }
}
