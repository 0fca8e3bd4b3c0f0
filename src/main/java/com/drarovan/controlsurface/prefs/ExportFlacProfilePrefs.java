/*
 * Singleton setting "export_flac_profile" whose options are all FlacExportProfile constants.
 * Applying a binding casts its value to FlacExportProfile and calls setTarget on it with that
 * binding.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class ExportFlacProfilePrefs extends BaseSetting {
  public static final ExportFlacProfilePrefs INSTANCE = new ExportFlacProfilePrefs();

  private ExportFlacProfilePrefs() {
    super("export_flac_profile",4008);
  }

  public FlacExportProfile[] getValues() {
      return FlacExportProfile.values();
  }

  @Override
  protected void applyValue(final ActionBinding previous) {
    ((FlacExportProfile)previous.getValue()).setTarget(previous);
  }

  @Override
  public NamedBinding[] getOptions() {
    return this.getValues();
  }
}
