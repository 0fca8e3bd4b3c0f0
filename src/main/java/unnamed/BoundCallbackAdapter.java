/*
 * Adapts a CallbackOwner to the BoundCallback interface by deferring the owner's refresh to the
 * end of the current event whenever a change is reported. Attach and detach do nothing, and the
 * callback always reports itself valid.
 */
package unnamed;

class BoundCallbackAdapter implements BoundCallback {
    final CallbackOwner owner;
    private static final boolean assertionsOff =
            !CallbackOwner.class.desiredAssertionStatus();

    BoundCallbackAdapter(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        // The event-thread check runs only when assertions are enabled for CallbackOwner.
        if (!assertionsOff && !Asserts.check(DeviceLibrary.isEventDispatchThread())) throw new AssertionError();
        DeviceLibrary.runAtEndOfEvent(() -> BoundCallbackAdapter.this.owner.refresh());
    }

    @Override
    public void onAttached() {
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void onDetached() {
    }
}
