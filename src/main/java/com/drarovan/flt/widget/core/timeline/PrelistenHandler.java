/*
 * Plays a preview of an item's sample at the item's position, once on press and again on release.
 * Press goes through the owner's session audio context, and release goes through the item's own
 * playback context.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Display2;
import unnamed.PrelistenSource;
import unnamed.PressAction;

class PrelistenHandler implements PressAction {
    final PrelistenSource item;

    final PrelistenWidget owner;

    PrelistenHandler(final PrelistenWidget owner, final PrelistenSource item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onPress(final boolean shiftDown) {
        owner.getSession().getAudioContext().getPrelistener().startPrelisten(item.getSample(), item.getPosition(), 0.8f);
    }

    @Override
    public void onRelease() {
        item.getPlaybackContext().getPrelistener().prelisten(item.getSample(), item.getPosition(), 0.8f);
    }

    @Override
    public String getDescription() {
        return Display2.translate("mouse.prelisten.desc");
    }
}
