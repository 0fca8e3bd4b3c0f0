package unnamed;

/**
 * Watches one document object of a proxy's target (of the class getObjectClass names) for a
 * controller script's callback: connectTo starts watching and tells the current value,
 * disconnectFrom stops. It registers itself with its context when made.
 */
public abstract class ObserverBase<T> implements ControlObserver<T> {
    protected final ObserverContext mContext;
    protected final Object mCallback;

    protected ObserverBase(final ObserverContext context, final Object callback) {
        mContext = context;
        mCallback = callback;
        context.addObserver(this);
    }

    public abstract void connectTo(T object);

    public abstract void disconnectFrom(T object);

    public abstract Class getObjectClass();

    /** Runs the call of the script's callback on the control surface thread. */
    protected void queueCallback(final Runnable callback) {
        mContext.queueCallback(mCallback, callback);
    }
}
