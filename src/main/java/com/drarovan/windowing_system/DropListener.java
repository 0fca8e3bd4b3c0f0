package com.drarovan.windowing_system;

import unnamed.ClipboardPayload;

/**
 * Receives the final action and the payload the drag was started with when it ends.
 */
public interface DropListener {

    public void onDrop(DropAction action, boolean next, ClipboardPayload data);
}
