package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the widgets described by a widget type: items of a view (a widget type is an item type).
 */
public abstract class Widget extends BaseItem {
    /** The list the widget types gather their properties into (TopLevelWidget). */
    public static final List PROPERTIES = new ArrayList();

    private float leftInset;

    /** Whether the timeline host lies inside this widget. */
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
    }

    public void setLeftInset(final float amount) {
        this.leftInset = amount;
    }
}
