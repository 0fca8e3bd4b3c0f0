/*
 * Keeps ParameterValue listeners and hands each event to them in the order they were added. The
 * list is created only when the first listener is added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerSupport2 {

    /**
     * Stays null until the first add; every reader checks for that.
     */
    private List mListeners;

    public ListenerSupport2() {
    }

    public boolean hasListeners() {
        return mListeners != null && !mListeners.isEmpty();
    }

    /**
     * A null listener throws NullPointerException; a repeated listener is caught only by the
     * assertion and is otherwise added twice.
     */
    public void addListener(ParameterValue listener) {
        if (listener == null) {
            throw new NullPointerException();
        } else {
            if (mListeners == null) {
                mListeners = new ArrayList(2);
            }

            assert AssertionChecks.check(!mListeners.contains(listener));

            mListeners.add(listener);
        }
    }

    /**
     * Removing when none were ever added, or removing an unknown listener, only trips an assertion
     * and changes nothing.
     */
    public void removeListener(ParameterValue listener) {
        assert AssertionChecks.check(listener != null);
        if (mListeners == null) {
            assert AssertionChecks.check(false);
        } else {
            assert AssertionChecks.check(mListeners.contains(listener));

            mListeners.remove(listener);
        }
    }

    public void fireEvent(Object event) {
        if (mListeners != null && !mListeners.isEmpty()) {
            // Copies the list first so a listener that adds or removes listeners during the event
            // does not change who gets this event.
            ParameterValue[] listeners = (ParameterValue[])mListeners.toArray(new ParameterValue[mListeners.size()]);

            for (int i = 0; i < listeners.length; ++i) {
                listeners[i].eventOccurred(event);
            }
        }
    }

    public int getListenerCount() {
        if (mListeners == null) {
            return 0;
        } else {
            return mListeners.size();
        }
    }
}
