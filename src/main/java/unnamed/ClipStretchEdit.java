package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A stretch of clip events that a clip event action makes: the events, the range they are
 * stretched from and to, the anchor the stretch keeps in place and the context it runs in.
 */
public class ClipStretchEdit implements StretchEdit {
    private final List events;
    private final double from;
    private final double to;
    private final StretchAnchor anchor;
    private final ActionContext context;
    private final ClipEventAction handler;

    public ClipStretchEdit(final Collection events, final double from, final double to, final StretchAnchor anchor,
            final ActionContext context, final ClipEventAction handler) {
        this.events = new ArrayList(events);
        this.from = from;
        this.to = to;
        this.anchor = anchor;
        this.context = context;
        this.handler = handler;
    }

    public List getEvents() {
        return Collections.unmodifiableList(events);
    }

    public double getFrom() {
        return from;
    }

    public double getTo() {
        return to;
    }

    public StretchAnchor getAnchor() {
        return anchor;
    }

    public ActionContext getContext() {
        return context;
    }

    public ClipEventAction getHandler() {
        return handler;
    }
}
