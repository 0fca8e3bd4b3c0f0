package com.drarovan.flt.document.core.master.device;

import unnamed.ValueProvider;

public interface SettingHelper extends ValueProvider {
}
