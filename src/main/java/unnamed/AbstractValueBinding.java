package unnamed;

/**
 * Base of the bindings of a touch control to a settable value: attached and detached as a pair.
 * The thread that made the binding is the document thread its work must run on.
 */
public abstract class AbstractValueBinding {
    private final Thread documentThread = Thread.currentThread();
    private final TouchBinding touchBinding;
    private final RelativeIntegerSettable settable;
    private boolean attached;

    protected AbstractValueBinding(TouchBinding touchBinding, RelativeIntegerSettable settable) {
        this.touchBinding = touchBinding;
        this.settable = settable;
    }

    public TouchBinding getTouchBinding() {
        return touchBinding;
    }

    public RelativeIntegerSettable getSettable() {
        return settable;
    }

    public boolean isAttached() {
        return attached;
    }

    /** The binding starts to follow its value. */
    protected void onAttach() {
        attached = true;
    }

    /** The binding stops following its value. */
    protected void onDetach() {
        attached = false;
    }

    public boolean isDocumentThread() {
        return Thread.currentThread() == documentThread;
    }

    public boolean checkCondition(final boolean condition) {
        return AssertUtil.checkCondition(condition);
    }
}
