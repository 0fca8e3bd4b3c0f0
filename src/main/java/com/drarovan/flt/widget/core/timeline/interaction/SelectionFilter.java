/*
 * Accepts automation targets for the owning velocity drag. When the owner's targets collection is
 * null every target passes; otherwise only the targets it contains pass. accepts() first casts its
 * argument to AutomationTarget.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.AutomationTarget;
import unnamed.Filter;

class SelectionFilter implements Filter {
    final VelocityDragInteraction owner;


    SelectionFilter(final VelocityDragInteraction action) {
        owner = action;
    }

    public boolean matches(final AutomationTarget automatable) {
        return owner.targets == null || owner.targets.contains(automatable);
    }

    @Override
    public boolean accepts(final Object o) {
        return matches((AutomationTarget) o);
    }
}
