package com.drarovan.flt.document_view_settings;

import java.util.Objects;
import com.drarovan.ramona.core.ResRecord;
import unnamed.ParameterValue;

/**
 * One folder of the file browser's folder path: its name, and the values bound to it that hear
 * of each change.
 */
public class FileBrowserFolderRecord extends ResRecord {

  String folderName;
  /** Field id of the folder name; its bound values are the value listeners of the id. */
  private static final int FOLDER_NAME = 10433;

  public String getFolderName() {
    return folderName;
  }

  /** Stores the name and tells the bound values when it changed. */
  public void setFolderName(final String value) {
    if (!Objects.equals(this.folderName, value)) {
      updateFolderName(value);
    }
  }

  /** Stores the name and tells the bound values, also when it did not change. */
  public void updateFolderName(final String value) {
    this.folderName = value;
    for (final ParameterValue binding : getValueListeners(FOLDER_NAME)) {
      binding.eventOccurred(value);
    }
  }

  public void setFolderNameValue(final ParameterValue binding) {
    getValueListeners(FOLDER_NAME).add(binding);
  }

  public void applyFolderNameValue(final ParameterValue binding) {
    getValueListeners(FOLDER_NAME).remove(binding);
  }
}
