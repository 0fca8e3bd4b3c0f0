package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import unnamed.Bounded;

/**
 * Puts the devices of a graph container into the order its connections give (see
 * DeviceGraphBase.refreshOrder): each device that stands elsewhere leaves the container and joins
 * it again at its sorted place, so the container is told of each move.
 */
class GraphOrderUpdater {
    final DeviceGraphBase container;

    GraphOrderUpdater(DeviceGraphBase container) {
        this.container = container;
    }

    /**
     * Moves the devices of the current order to the places they have in the sorted list, from the
     * first place on; a device that is not in the current order is left out.
     */
    void apply(List current, List sorted) {
        final List order = new ArrayList(current);
        int place = 0;
        for (int i = 0; i < sorted.size(); i++) {
            final Bounded device = (Bounded) sorted.get(i);
            final int index = order.indexOf(device);
            if (index < 0) {
                continue;
            }
            final int target = place++;
            if (index == target) {
                continue;
            }
            order.remove(index);
            container.nodeRemoved(device, index);
            order.add(target, device);
            container.nodeAdded(device, target);
        }
    }
}
