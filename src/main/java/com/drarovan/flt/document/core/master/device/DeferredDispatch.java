/*
 * Holds a dispatcher together with a list, a count and a flag. When the pending action visits its
 * items, it passes all four, plus the supplied validator, to the dispatcher's applyDeferred.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class DeferredDispatch extends PendingAction {
    final List items;
    final int count;
    final boolean flag;
    final DeviceDescriptor dispatcher;

    DeferredDispatch(DeviceDescriptor dispatcher, List items, int count, boolean flag) {
        super();
        this.dispatcher = dispatcher;
        this.items = items;
        this.count = count;
        this.flag = flag;
    }

    @Override
    protected void visitItems(MoveValidator n) {
        dispatcher.applyDeferred(n, items, count, flag);
    }
}
