package com.drarovan.flt.document.core.master.device;

/**
 * An observable device setting as its copies see it: what {@link ObservableSetting#duplicate()}
 * hands to a duplication session and returns, the concrete setting below its generated base.
 */
public abstract class SettingModel extends ObservableSetting {
}
