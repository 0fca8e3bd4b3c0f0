/*
 * Exposes a resource's start and end positions as two real-valued parameters.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.RealParameter;
import com.drarovan.ramona.core.Res;

public interface DualPositioned extends Res {
    RealParameter getStartPosition();

    RealParameter getEndPosition();
}
