/*
 * Runs one event to completion on the calling thread inside an EventScope and stands in as the
 * dispatcher for anything that event queues. Each event is followed by its end-of-event runnables,
 * repeated until none remain, and events queued through asyncExec or runAsNextEvent then run the
 * same way until the queue is empty. isEventDispatchThread is true only on the constructing thread
 * until processEvent completes normally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import com.drarovan.ramona.core.EventScope;

public class ScopedEventLoop implements EventThreadDispatcher {
    /**
     * Returns only after r and everything it queued have finished, on the calling thread.
     */
    public static void run(Runnable r) {
        assert Asserts.check(r != null);
        new ScopedEventLoop(r).processEvent();
    }

    public static Object supply(Supplier supplier) {
        // A one-element array carries the result out, because a lambda cannot assign a captured
        // local variable.
        Object[] obj = new Object[1];
        run(() -> {
            obj[0] = supplier.get();
        });
        return obj[0];
    }

    public ScopedEventLoop(Runnable event) {
        mEvent = event;
    }

    /**
     * mThread is cleared only on normal completion, after which isEventDispatchThread returns
     * false; the scope is exited either way.
     */
    public void processEvent() {
        EventScope.enter(this);
        try {
            processEvent(mEvent);
            mThread = null;
        } finally {
            EventScope.exit(this);
        }
    }

    private void processEvent(Runnable event) {
        doProcessEvent(event);
        // Queued events run in list order after the first one, and events added while draining are
        // picked up in the same loop.
        while (!mOtherEvents.isEmpty()) {
            Runnable other = (Runnable) mOtherEvents.remove(0);
            doProcessEvent(other);
        }
    }

    private void doProcessEvent(Runnable event) {
        event.run();
        runRunnablesAtEndOfCurrentEvent();
    }

    @Override
    public void asyncExec(Runnable event) {
        assert Asserts.check(event != null);
        assert Asserts.check(isEventDispatchThread());
        mOtherEvents.add(event);
    }

    @Override
    public void runAtEndOfCurrentEvent(Runnable event) {
        assert Asserts.check(isEventDispatchThread());
        assert Asserts.check(event != null);
        mRunnablesToRunAtEndOfCurrentEvent.add(event);
    }

    @Override
    public void runAtTheVeryEndOfCurrentEvent(Runnable event) {
        assert Asserts.check(isEventDispatchThread());
        assert Asserts.check(event != null);
        mRunnablesToRunAtVeryEndOfCurrentEvent.add(event);
    }

    @Override
    public void runAsNextEvent(Runnable event) {
        // Inserts at the front, so this event runs before any already queued through asyncExec.
        mOtherEvents.add(0, event);
    }

    @Override
    public boolean isEventDispatchThread() {
        return Thread.currentThread() == mThread;
    }

    private void runRunnablesAtEndOfCurrentEvent() {
        // Repeats because runnables may queue more: a very-end runnable that adds an end runnable
        // starts another round, which runs that end runnable before any later very-end ones.
        while (!mRunnablesToRunAtEndOfCurrentEvent.isEmpty() || !mRunnablesToRunAtVeryEndOfCurrentEvent.isEmpty()) {
            runRunnables(mRunnablesToRunAtEndOfCurrentEvent);
            runRunnables(mRunnablesToRunAtVeryEndOfCurrentEvent);
        }
    }

    private void runRunnables(List runnables) {
        // The size is checked again on every pass, so runnables appended while this list is being
        // run also run before the clear.
        for (int i = 0; i < runnables.size(); i++) {
            Runnable r = (Runnable) runnables.get(i);
            r.run();
        }
        runnables.clear();
    }

    @Override
    public boolean isScoped() {
        return true;
    }

    /**
     * Captured at construction, so the thread that creates the loop is its dispatch thread.
     */
    private Thread mThread = Thread.currentThread();
    private final Runnable mEvent;
    private final List mRunnablesToRunAtEndOfCurrentEvent = new ArrayList();
    private final List mRunnablesToRunAtVeryEndOfCurrentEvent = new ArrayList();
    private final List mOtherEvents = new ArrayList();
}
