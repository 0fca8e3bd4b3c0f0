/*
 * Task that, when run, passes the recorded drop action and payload to the listener, always with
 * true as the second argument, and does nothing if either the listener or the payload is null.
 */
package com.drarovan.windowing_system;

import unnamed.ClipboardPayload;
import unnamed.RunnableTask;

class DropRunnable extends RunnableTask {

    DropRunnable(final DragController parent, final DropListener listener,
                 final ClipboardPayload data, final DropAction action) {
        this.controller = parent;
        this.listener = listener;
        this.data = data;
        this.action = action;
    }

    @Override
    public void run() {
        if (listener != null && data != null) {
            listener.onDrop(action, true, data);
        }
    }
    
    final DropListener listener;
    final ClipboardPayload data;
    final DropAction action;
    @SuppressWarnings("unused")
    final DragController controller;

}
