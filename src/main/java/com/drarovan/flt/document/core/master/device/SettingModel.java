package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.Duplicable;

/**
 * An observable device setting as its copies see it: what {@link ObservableSetting#duplicate()}
 * hands to a duplication session and returns, standing in as a duplicable and as a device view.
 */
public interface SettingModel extends Callback, Duplicable, DeviceView {
}
