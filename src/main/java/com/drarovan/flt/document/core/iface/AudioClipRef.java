package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Res;

/**
 * Marker type for audio clip resources; it adds no members to Res.
 */
public interface AudioClipRef extends Res {

}
