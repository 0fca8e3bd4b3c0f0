package unnamed;

/**
 * Helpers for actions used as callbacks.
 */
public final class Actions {
    private Actions() {
    }

    /** The action that runs when the trigger comes to the widget that holds it. */
    public static TriggerAction create(final Trigger trigger, final Runnable action) {
        return new TriggerAction(trigger, action);
    }

    /**
     * One callback that tells both, the first and then the second. A null one is left out, so with
     * one of them null the other is given back as it is.
     */
    public static Action combine(final Action first, final Action second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return new Action() {
            @Override
            public void onResult(final Object result) {
                first.onResult(result);
                second.onResult(result);
            }

            @Override
            public void onError(final Exception error) {
                first.onError(error);
                second.onError(error);
            }
        };
    }
}
