package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one file browser folder record, reached by id through its descriptor.
 */
public class FileBrowserFolderRecord extends ModelObject {

  String folderName;

  public String getFolderName() {
    return folderName;
  }

  public void setFolderName(final String value) {
    this.folderName = value;
  }

  public void updateFolderName(final String value) {
    this.folderName = value;
  }
}

