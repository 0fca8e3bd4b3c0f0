/*
 * Handles visibility requests by casting each item to ModelObject and passing it to handleItem,
 * which has an empty body.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemVisibilityHandler;

class VisibleItemListener implements ItemVisibilityHandler {

    final AbstractTimelineWidget2 target;

    public void handleItem(ModelObject item) {
        // Nothing to do here.
    }

    VisibleItemListener(AbstractTimelineWidget2 target) {
        this.target = target;
    }

    @Override
    public void makeItemVisible(Object obj) {
        // Any argument that is not a ModelObject throws ClassCastException here.
        handleItem((ModelObject) obj);
    }

}
