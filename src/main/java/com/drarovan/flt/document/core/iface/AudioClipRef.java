package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Res;

/**
 * Type for audio clip resources: a Res that can be copied as a data object.
 */
public interface AudioClipRef extends Res {

    DataObject copyObject();
}
