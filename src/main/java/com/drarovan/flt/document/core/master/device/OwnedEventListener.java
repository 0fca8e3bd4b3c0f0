/*
 * An envelope loader tied to one PendingDeviceLoad. When loading finishes, unless the owner was
 * cancelled, it prepares the owner and applies the first loaded item's content, cast to
 * DevicePreset, to the owner's target at the owner's slot. The envelope is completed in both
 * cases.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractEnvelopeLoader;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.ItemList;

class OwnedEventListener extends AbstractEnvelopeLoader {
    final PendingDeviceLoad owner;

    OwnedEventListener(PendingDeviceLoad owner, Envelope envelope) {
        super(envelope);
        this.owner = owner;
    }

    public void handleLoaded(ItemList loadedItems, Envelope currentEnvelope) {
        // The cancelled flag is read at load time, so a cancel that happens before loading
        // finishes skips preparation and apply but not completion.
        if (!this.owner.cancelled) {
            this.owner.prepare();
            this.owner.getTarget().apply(this.owner.slot, (DevicePreset)loadedItems.get(0).getContent());
        }
        currentEnvelope.complete();
    }

    @Override
    public void onLoaded(ItemList loadedItems, Action completionAction) {
        // The completion action is cast to Envelope, so an Action of any other type throws
        // ClassCastException before anything is applied.
        handleLoaded(loadedItems, (Envelope) completionAction);
    }
}
