package com.drarovan.flt.document.core.master.device;

import java.util.List;
import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one remote controls page group state, reached by id through its descriptor.
 */
public class RemoteControlsPageGroupState extends ModelObject {

  List pages;
  int pageCount;

  public List getPages() {
    return pages;
  }

  public int getPageCount() {
    return pageCount;
  }
}

