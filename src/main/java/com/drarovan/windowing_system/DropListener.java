package com.drarovan.windowing_system;

import unnamed.Clipboard;

/**
 * Receives the final action and payload when a drag ends.
 */
public interface DropListener {

    public void onDrop(DropAction action, boolean next, Clipboard data);
}
