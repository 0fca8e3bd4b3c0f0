package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether automation follows the edit cursor, and the exceptions to that rule. A change of the
 * follow flag is told to the listeners of the setting; the exception list keeps its listeners.
 */
public class AutomationFollowState extends com.drarovan.ramona.core.ModelObject {
    protected boolean followEnabled;

    protected List exceptions = new ArrayList();

    private final List<ActionRef> exceptionListeners = new ArrayList<>();

    /** A new state: following off, no exceptions. */
    public static AutomationFollowState createDefault() {
        return new AutomationFollowState();
    }

    public boolean isFollowEnabled() {
        return followEnabled;
    }

    /** Sets the follow flag and tells the listeners of the setting. */
    public void applyFollow(final boolean enabled) {
        this.followEnabled = enabled;
        for (final ParameterValue listener : getValueListeners(3576)) {
            listener.eventOccurred(this);
        }
    }

    /** The follow flag as a handle: set through {@link #applyFollow}, heard by the listeners of the setting. */
    public KeyHandle getEnabled() {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                setMode(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                applyMode(listener);
            }

            @Override
            public Object getValue() {
                return isFollowEnabled();
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object value) {
                applyFollow(Boolean.TRUE.equals(value));
            }
        };
    }

    /** Takes the follow flag without telling the listeners. */
    public void storeFollow(final boolean enabled) {
        this.followEnabled = enabled;
    }

    public void setMode(final ParameterValue listener) {
        getValueListeners(3576).add(listener);
    }

    public void applyMode(final ParameterValue listener) {
        getValueListeners(3576).remove(listener);
    }

    public List getExceptions() {
        return exceptions;
    }

    public int getExceptionCount() {
        return exceptions.size();
    }

    public com.drarovan.ramona.core.ModelObject getException(final int index) {
        return (com.drarovan.ramona.core.ModelObject) exceptions.get(index);
    }

    public int indexOf(final ExceptionKey key) {
        return exceptions.indexOf(key);
    }

    /** Puts the exception at the index; an index at the end appends it. */
    public void setException(final FollowException exception, final int index) {
        if (index == exceptions.size()) {
            exceptions.add(exception);
        } else {
            exceptions.set(index, exception);
        }
    }

    /** Adds the exception when the flag is switched on, and removes it when it is switched off. */
    public void setExceptionFlag(final FollowException exception, final int flag, final boolean active) {
        if (active) {
            if (!exceptions.contains(exception)) {
                exceptions.add(exception);
            }
        } else {
            exceptions.remove(exception);
        }
    }

    public void clearExceptions() {
        exceptions.clear();
    }

    public void setValue(final ActionRef listener) {
        exceptionListeners.add(listener);
    }

    public void applyValue(final ActionRef listener) {
        exceptionListeners.remove(listener);
    }

    public List<ActionRef> getExceptionListeners() {
        return exceptionListeners;
    }
}
