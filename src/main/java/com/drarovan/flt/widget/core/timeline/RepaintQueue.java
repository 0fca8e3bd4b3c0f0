package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppContext;

/**
 * The queue of repaint requests: a request posted runs once the current event is done.
 */
public class RepaintQueue {

    private static final RepaintQueue INSTANCE = new RepaintQueue();

    public static RepaintQueue getInstance() {
        return INSTANCE;
    }

    public void post(final RepaintRequest request) {
        AppContext.runLater(request.getWidget(), request);
    }
}
