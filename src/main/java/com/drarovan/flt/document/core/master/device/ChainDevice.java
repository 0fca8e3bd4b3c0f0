package com.drarovan.flt.document.core.master.device;

import unnamed.ChainItem;

public interface ChainDevice extends ChainItem {
}
