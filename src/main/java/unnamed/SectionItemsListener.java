/*
 * Mirrors the selection into the view's rows. When an item enters the watched selected-items
 * collection, the matching TimelineSection gets value true, and when one is about to leave, it
 * gets false. Items with no row in the owning view are ignored.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

class SectionItemsListener extends CollectionObserver {
  protected void markInserted(IndexedCollection source, Res item, int index) {
    TimelineSection model = owner.getItem(item);
    if(model != null) {
      model.setValue(true);
    }
  }

  protected void markRemoved(IndexedCollection source, Res item, int index) {
    TimelineSection model = owner.getItem(item);
    if(model != null) {
      model.setValue(false);
    }
  }

  @Override
  protected void aboutToRemoveItem(IndexedCollection source, Object item, int index) {
    markRemoved(source, (Res) item, index);
  }

  @Override
  protected void insertedItem(IndexedCollection source, Object item, int index) {
    markInserted(source, (Res) item, index);
  }

  SectionItemsListener(final AbstractTimelineSectionView view, boolean isAutoFiltering) {
    super(isAutoFiltering);
    owner = view;
  }
  final AbstractTimelineSectionView owner;
}
