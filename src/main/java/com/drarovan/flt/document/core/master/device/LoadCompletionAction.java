package com.drarovan.flt.document.core.master.device;

import unnamed.Action;

/**
 * The completion action that OwnedListener hands to DeviceChain.insertDevice: once the loaded
 * device is in the chain, the caller's completion action is told the device, or the failure.
 */
class LoadCompletionAction implements Action {
    final OwnedListener listener;
    final Action completionAction;
    final Device2 device;

    LoadCompletionAction(OwnedListener listener, Action completionAction, Device2 device) {
        this.listener = listener;
        this.completionAction = completionAction;
        this.device = device;
    }

    @Override
    public void onResult(Object result) {
        completionAction.onResult(device);
    }

    @Override
    public void onError(Exception firstParam) {
        completionAction.onError(firstParam);
    }
}
