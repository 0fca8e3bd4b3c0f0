/*
 * Orders LinkedSlotList values by size ascending; as a raw Comparator it casts, so other element
 * types throw ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.Comparator;

class OrderComparator implements Comparator {
    public int compareOrder(final LinkedSlotList o1, final LinkedSlotList o2) {
        return Integer.compare(o1.getSize(), o2.getSize());
    }

    @Override
    public int compare(final Object o1, final Object o2) {
        return this.compareOrder((LinkedSlotList)o1, (LinkedSlotList)o2);
    }
}
