/*
 * Reacts to a received name by updating its owning ControlParam. onComplete passes to onMessage,
 * which takes the single string item and calls onName, which then runs applyValue. applyValue
 * clears the owner's changed flag; if this callback's name matches the owner's paramId, an active
 * owner gets the value stored as pending, and a dirty owner is refreshed, through its executor
 * when one exists. A non-matching name commits the owner.
 */
package unnamed;

import com.drarovan.ramona.core.EventExecutor;

class SwitchCallback extends NameCallback {
    SwitchCallback(ControlParam owner, Envelope envelope, String name) {
        super(envelope);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onName(String id) {
        super.onName(id);
        this.applyValue((Value)null);
    }

    public void onMessage(ItemList callback, Envelope args) {
        // Expects exactly one item, whose value must be a String id; args is finished only after
        // handling.
        assert AssertUtil.verify (callback.size() == 1);
        this.onName((String)callback.get(0).getValue());
        args.finish();
    }

    private void applyValue(Value value) {
        // Cleared first so the assertion on changed below holds on entry to the refresh step.
        this.owner.changed = false;
        if (this.name.equals(this.owner.paramId)) {
            if (this.owner.isActive()) {
                assert AssertUtil.check (this.owner.getEngineParam() != null);

                this.owner.pendingValue = value;
                if (this.owner.getEngineParam() != null && value != null) {
                    CurveResource resource = (CurveResource)value.getResource();
                    this.owner.setTarget((Target)resource.resolve(this.owner.control.getTarget4()));
                }
            }

            if (this.owner.dirty) {
                assert AssertUtil.check (!this.owner.changed);

                EventExecutor executor = this.owner.getExecutor();
                if (executor != null) {
                    // With an executor the refresh is deferred to run later; otherwise it runs
                    // immediately.
                    executor.asyncExec(() -> this.owner.refresh());
                } else {
                    this.owner.refresh();
                }
            }
        } else {
            this.owner.commit();
        }

    }

    @Override
    public void onComplete(ItemList callback, Action args) {
        // The Action passed in must be an Envelope, or the cast throws.
        this.onMessage(callback, (Envelope)args);
    }

    final ControlParam owner;
    final String name;
}
