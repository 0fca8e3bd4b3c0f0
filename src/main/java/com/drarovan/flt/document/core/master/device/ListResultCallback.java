/*
 * Adapts an asynchronous list result to a slot target. Errors go to the owner's failure handler
 * together with the callback. A result hands only its first element, as a slot entry, to the
 * owner's result handler.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.SlotTarget;

import java.util.List;

import unnamed.Action;
import unnamed.AssertUtil;
import unnamed.SlotEntry;
import unnamed.TrackedAction;

class ListResultCallback implements Action<List> {
    private static final boolean assertionsOff = !SlotTarget.class.desiredAssertionStatus();
    final SlotTarget owner;
    final Action callback;

    ListResultCallback(SlotTarget owner, Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(Exception firstParam) {
        owner.handleFailure((TrackedAction) callback, firstParam);
    }

    public void onResult(List objects) {
        // The flag comes from SlotTarget's assertion status, not this class's. With assertions
        // off, an empty list surfaces as IndexOutOfBoundsException from get(0).
        if (!assertionsOff && !AssertUtil.check(!objects.isEmpty())) {
            throw new AssertionError();
        }
        owner.handleResult(callback, (SlotEntry) objects.get(0));
    }

}
