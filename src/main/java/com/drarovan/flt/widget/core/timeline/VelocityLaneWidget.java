package com.drarovan.flt.widget.core.timeline;

import unnamed.NoteKey;

/**
 * A velocity lane widget: the lane of one key, whose velocities a pencil draws.
 */
public interface VelocityLaneWidget {
    /** The key the lane shows the velocities of. */
    NoteKey getKeyFilter();
}
