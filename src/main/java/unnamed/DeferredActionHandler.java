/*
 * Handles the reply to a request made for a SessionTask, tagged with the key that was selected
 * when the request was sent. Success and error both end in applyResult, error with a null value.
 * The request counts as cancelled once the parent's bypassed flag is set.
 */
package unnamed;

class DeferredActionHandler extends RequestHandler {
    final String key;
    final SessionTask parent;

    DeferredActionHandler(SessionTask parent, Envelope readPoint, String key) {
        super(readPoint);
        this.parent = parent;
        this.key = key;
    }

    @Override
    protected boolean isCancelled() {
        return this.parent.bypassed;
    }

    @Override
    public void onError(String string) {
        super.onError(string);
        this.applyResult(null);
    }

    public void onResult(ItemList items, Envelope envelope) {
        // Exactly one item is expected. Only that item is applied, and the envelope is completed
        // after the result has been handled.
        assert (AssertUtil.check(items.size() == 1));
        this.applyResult(items.get(0));
        envelope.complete();
    }

    // Results for a key that is no longer active reset the parent instead of being applied.
    private void applyResult(Value value) {
        // Cleared first, so the later assertion that the task is not started holds.
        this.parent.started = false;
        // If selectedPath is null or now holds another key, the result is stale and the task is
        // reset instead.
        if (this.key.equals(this.parent.selectedPath)) {
            if (this.parent.isRunning()) {
                assert (AssertUtil.check(this.parent.getOwner() != null));
                if (this.parent.getOwner() != null) {
                    this.parent.startPosition = value;
                    // A null value, as passed by onError, leads to applyData being called with
                    // null.
                    this.parent.applyData(this.parent.startPosition != null ? (DataItem)this.parent.startPosition.getValue() : null);
                }
                if (this.parent.stopRequested) {
                    assert (AssertUtil.check(!this.parent.started));
                    com.drarovan.ramona.core.UiExecutor executor = this.parent.getExecutor();
                    if (executor != null) {
                        SessionTask session = this.parent;
                        // finish is queued on the executor instead of running inside this
                        // callback; when there is no executor it is not called.
                        executor.asyncExec(() -> session.finish());
                    }
                }
            }
        } else {
            this.parent.reset();
        }
    }

    @Override
    public void onResult(ItemList items, ResultContext context) {
        onResult(items, (Envelope) context);
    }
}
