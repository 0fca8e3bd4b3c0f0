/*
 * Static helpers that adapt, merge and sequence callbacks. toRunnable wraps an Envelope as a
 * Runnable. The combine overloads join two callbacks and pass a null side through. runAll drives a
 * collection to the end and reports to one Envelope. runChain links the elements into
 * ChainedCallback nodes and starts the first one.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ActionUtils
{
    private ActionUtils() {}

    /**
     * The returned Runnable keeps the callback and invokes it on every run; a null callback gives
     * a null Runnable rather than a no-op.
     */
    public static Runnable toRunnable(final Envelope callback)
    {
        if (callback == null) {
            return null;
        }
        return () -> callback.invoke();
    }

    /**
     * With one side null the other is returned as is, so two nulls give null; only two real
     * callbacks are wrapped in a CompositeCallback2.
     */
    public static Envelope combine(final Envelope first, final Envelope second)
    {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return new CompositeCallback2(first, second);
    }

    public static Action combine(
        final Action first,
        final Action second)
    {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        // Two Envelopes go to the Envelope overload so the result is still an Envelope; any other
        // pair gets a CombinedAction.
        if ((first instanceof Envelope) && (second instanceof Envelope)) {
            return combine((Envelope) first, (Envelope) second);
        }
        return new CombinedAction(first, second);
    }

    /**
     * The action that runs the first action and then the second: the same as
     * {@link #combine(Action, Action)}.
     */
    public static Action chain(final Action first, final Action second)
    {
        return combine(first, second);
    }

    /**
     * Runs each element (a Runnable, or an Envelope that is invoked) one after the other, then
     * tells the callback that all are done; an element that fails stops the run and fails the
     * callback with its message.
     */
    public static void runAll(final Collection collection, final Envelope done)
    {
        assert (Asserts.check(collection != null));
        try {
            for (final Object element : collection) {
                if (element instanceof Runnable) {
                    ((Runnable) element).run();
                } else {
                    ((Envelope) element).invoke();
                }
            }
        } catch (final RuntimeException e) {
            // Only RuntimeExceptions are caught, including the ClassCastException from an element
            // that is neither Runnable nor Envelope and the NullPointerException from a null
            // element; complete is then skipped.
            if (done != null) {
                done.fail(e.getMessage());
            }
            return;
        }
        if (done != null) {
            done.complete();
        }
    }

    public static void runChain(final Collection collection, final ChainHandler handler)
    {
        assert (Asserts.check(collection != null));
        assert (Asserts.check(handler != null));

        final Iterator iter = collection.iterator();

        // An empty collection returns before any callback is built, so the handler is never
        // called.
        if (!iter.hasNext()) {
            return;
        }

        ChainedCallback first = null;
        ChainedCallback last = null;

        for (int index = 0; iter.hasNext(); ++index) {

            final Object object = iter.next();
            final ChainedCallback callback = new ChainedCallback(object, index, handler);

            if (first == null) {
                first = callback;
            }

            if (last != null) {
                last.next = callback;
            }

            last = callback;
        }

        assert (Asserts.check(first != null));
        first.dispatch();
    }
}
