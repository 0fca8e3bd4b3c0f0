package com.drarovan.flt.document.core.iface;

import unnamed.ParameterHolderBase;

public interface TrackModel extends ParameterHolderBase {
}
