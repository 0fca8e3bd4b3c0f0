/*
 * Input grabber that, while the application is in binding mode with a pending action, assigns that
 * action to the MIDI binding or controller mapping behind the input. onInput chooses the target,
 * and dispatchAction assigns the action and clears the pending action. While the busy flag is set,
 * MIDI bindings are never chosen, so a controller mapping can take the input instead.
 */
package com.drarovan.flt.app;

import unnamed.Action;
import unnamed.Checks;
import unnamed.ControlSurfaceItem;
import unnamed.ControllerMapping;
import unnamed.InputGrabber;
import unnamed.MidiBinding;
import unnamed.PendingAction;

final
class PendingActionHandler
extends unnamed.InputGrabber {

    public boolean getBusy() {
        return this.busy;
    }

    public void setBusy(final boolean busy) {

        this.busy = busy;
    }

    @Override
    protected void onInput(final MidiBinding midiBinding, final unnamed.ControllerMapping controllerMapping) {
        // Expects the event-dispatch thread, an active grabber and binding mode; the asserts check
        // this only when assertions are enabled.
        assert unnamed.Checks.check(this.isActive());
        final Application rootMenu = Application.getInstance();
        assert unnamed.Checks.check(rootMenu.isEventDispatchThread());

        assert unnamed.Checks.check(rootMenu.getBindingModeValue().getBoolValue());

        final PendingAction pendingAction = (PendingAction) rootMenu
        .getPendingActionValue().getValue();
        if (pendingAction == null) {
            return;
        }

        final unnamed.Action originalAction = pendingAction.getAction();
        assert unnamed.Checks.check(originalAction != null);
        // Also returns when assertions are off, so a pending action without an action is ignored.
        if (originalAction == null) {
            return;
        }
        // An action with a target but no binding yet needs a valid input; otherwise any non-null
        // input is accepted.
        boolean actionNeedsMidiBinding = originalAction.getTarget() != null && originalAction.getBinding() == null;

        // A valid MIDI binding wins unless busy. A valid controller mapping is used when no MIDI
        // binding came, or when the MIDI binding is valid and allows fallback. So a busy, valid
        // MIDI binding that allows fallback yields the controller mapping, while an invalid MIDI
        // binding blocks it.
        if (actionNeedsMidiBinding) {
            boolean bindingIsMidiBinding = midiBinding != null && midiBinding.isValid();
            boolean bindingIsActive = bindingIsMidiBinding && !this.getBusy();
            boolean bindingIsControllerMapping = controllerMapping != null && controllerMapping.isValid();
            bindingIsControllerMapping = bindingIsControllerMapping && (midiBinding == null || midiBinding.allowsFallback() && midiBinding.isValid());

            if (bindingIsActive) {
                this.dispatchAction(midiBinding, originalAction);
            } else if (bindingIsControllerMapping) {
                this.dispatchAction(controllerMapping, originalAction);
            }
        } else {
            // Same preference without validity checks: a MIDI binding when not busy, else a
            // controller mapping when no MIDI binding came or the MIDI binding allows fallback.
            if (midiBinding != null && !this.getBusy()) {
                this.dispatchAction(midiBinding, originalAction);
            } else if (controllerMapping != null && (midiBinding == null || midiBinding.allowsFallback())) {
                this.dispatchAction(controllerMapping, originalAction);
            }
        }
    }

    /**
     * Does nothing when the item refuses the action, which leaves it pending for later input.
     * After assigning, it clears the pending action, and the last assert expects that to have
     * ended the active state.
     */
    private void dispatchAction(final unnamed.ControlSurfaceItem item, final unnamed.Action action) {
        assert unnamed.Checks.check(this.isActive());
        if (!item.canAssign(action)) {
            return;
        }

        item.assign(action);

        final Application application = Application.getInstance();
        application.getPendingActionValue().setValue(null);
        assert unnamed.Checks.check(!this.isActive());

    }

    /**
     * Read through getBusy in onInput and changed only through setBusy.
     */
    private boolean busy;
}
