/*
 * A navigation setting whose options are the MiddleMouseNavigationMode values.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class MiddleMouseNavigationSetting extends BaseSetting {
  public static final MiddleMouseNavigationSetting INSTANCE = new MiddleMouseNavigationSetting();

  private MiddleMouseNavigationSetting() {
    super("middle_mouse_navigation_mode", 3761);
  }

  public MiddleMouseNavigationMode[] getModes() {
    return MiddleMouseNavigationMode.values();
  }

  /**
   * Casts the bound value to MiddleMouseNavigationMode and lets that mode apply itself to the
   * action. A value of any other type throws ClassCastException.
   */
  @Override
  protected void applyValue(ActionBinding action) {
    ((MiddleMouseNavigationMode) action.getValue()).apply(action);
  }

  @Override
  public com.drarovan.ramona.core.NamedBinding[] getOptions() {
    return getModes();
  }

}
