/*
 * A file loader that inserts a loaded device into its owning DeviceChain. The first loaded item's
 * content, cast to Device2, is passed to insertDevice with false and the enabled flag given at
 * construction. A non-null completion action is wrapped in a LoadCompletionAction carrying this
 * loader and the device; otherwise null is passed.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractFileLoader;
import unnamed.Action;
import unnamed.ItemList;
import unnamed.Project2;

class OwnedListener extends AbstractFileLoader {
    final DeviceChain owner;
    /**
     * Fixed at construction and forwarded unchanged as the third insertDevice argument.
     */
    final boolean enabled;
    
    OwnedListener(DeviceChain owner, Project2 destinationProject, boolean isForeground, Action action, boolean enabled) {
        super(destinationProject, isForeground, action);
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void onLoaded(ItemList loadedItems, Action completionAction) {
        Device2 device = (Device2)loadedItems.get(0).getContent();
        LoadCompletionAction setModelDdAction;
        // Wrapping happens only when an action exists, so loads with no follow-up pass null as the
        // fourth insertDevice argument.
        if( completionAction != null ) {
            setModelDdAction = new LoadCompletionAction(this, completionAction, device);
        }
        else
            setModelDdAction = null;
        owner.insertDevice(device, false, this.enabled, setModelDdAction);
    }
}
