package com.drarovan.flt.document.core.master.device;

import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import unnamed.ActionRef;
import unnamed.TrackContents;
import unnamed.ValueList;

/**
 * The stored values of one remote controls page group state, reached by id through its descriptor
 * (RemoteControlsPageGroup): its pages, whose list tells its observers of each insertion and
 * removal.
 */
public class RemoteControlsPageGroupState extends ModelObject {

  private static final RemoteControlsPageGroupState DEFAULT = new RemoteControlsPageGroupState();

  /** The shared instance that holds the default values. */
  public static RemoteControlsPageGroupState defaultInstance() {
    return DEFAULT;
  }

  final ValueList pages = new ValueList();

  public List getPages() {
    return (List) pages.getValue();
  }

  /** Replaces the whole page list. */
  public void setPages(final List value) {
    pages.clear();
    if (value != null) {
      for (final Object page : value) {
        pages.add(page);
      }
    }
  }

  public int getPageCount() {
    return pages.size();
  }

  public ModelObject getPageAt(final int index) {
    return (ModelObject) pages.get(index);
  }

  public int indexOf(final TrackContents page) {
    return pages.indexOf(page);
  }

  /** Inserts the page at the index. */
  public void setPageAt(final RemoteControlsPageObject page, final int index) {
    pages.add(index, page);
  }

  /** Removes the page at the index; with delete set it is disposed as well. */
  public void setPageAtFlagged(final RemoteControlsPageObject page, final int index, final boolean delete) {
    assert pages.get(index) == page;
    pages.remove(index);
    if (delete && page instanceof ModelObject) {
      ((ModelObject) page).dispose();
    }
  }

  public void clearPages() {
    pages.clear();
  }

  public void attachObserver(final ActionRef observer) {
    pages.addListener2(observer);
  }

  public void detachObserver(final ActionRef observer) {
    pages.removeListener2(observer);
  }
}
