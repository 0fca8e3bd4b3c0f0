/*
 * Takes the result of one parameter lookup and writes it into the outer LookedUpParameter,
 * clearing its pending flag; an error is handled as a null result.
 */
package unnamed;

class ParameterCallback extends CallbackBase {
    ParameterCallback(LookedUpParameter outer, Envelope metrics, String paramId) {
        super(metrics);
        this.outer = outer;
        this.name = paramId;
    }

    @Override
    public void onError(String err) {
        super.onError(err);
        this.applyResult((Value) null);
    }

    public void onResult(ItemList t, Envelope env) {
        // Exactly one item is expected; it is applied first and the envelope is completed after.
        assert AssertUtil.verify(t.size() == 1);
        this.applyResult(t.get(0));
        env.complete();
    }

    private void applyResult(Value v) {
        this.outer.pending = false;
        // The result is applied only if the outer object still asks for the same parameter id; if
        // the id changed, the outer object is reset instead.
        if (this.name.equals(this.outer.paramId)) {
            if (this.outer.isRegistered()) {
                assert AssertUtil.check(this.outer.getTarget() != null);
                this.outer.value = v;
                // The value is stored even when null, but applyValue runs only for a non-null
                // value with a target.
                if (this.outer.getTarget() != null && v != null) {
                    this.outer.applyValue((ParamValue) v.getValue());
                }
            }

            if (this.outer.needsRefresh) {
                assert AssertUtil.check(!this.outer.pending);
                com.drarovan.ramona.core.SampleHandle h = this.outer.findSample();
                if (h != null) {
                    // With a sample handle, the refresh runs through its asyncExec; without one,
                    // it runs at once on this thread.
                    h.asyncExec(() -> {
                        this.outer.refresh();
                    });
                } else {
                    this.outer.refresh();
                }
            }
        } else {
            this.outer.reset();
        }

    }

    @Override
    public void onResult(ItemList t, ResultContext context) {
        this.onResult(t, (Envelope) context);
    }

    final String name;
    final LookedUpParameter outer;
}
