package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ties widgets to the interaction context their pointer interactions run in: a widget takes the
 * context installed on it, else the one of the widget it is placed in.
 */
public final class InteractionSupport {

    private static final Map<Target, InteractionContext> contexts = new WeakHashMap<>();

    private InteractionSupport() {
    }

    /** Makes the context the one the widget's interactions run in. */
    public static void install(final Target widget, final InteractionContext context) {
        contexts.put(widget, context);
    }

    /** The context installed on the widget or the nearest widget it is placed in; null when none is. */
    public static InteractionContext contextOf(final Target widget) {
        for (Target current = widget; current != null; current = current.getParent()) {
            final InteractionContext context = contexts.get(current);
            if (context != null) {
                return context;
            }
        }
        return null;
    }
}
