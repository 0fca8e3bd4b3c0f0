/*
 * Mirrors insertions and removals in a collection of arranger models onto one track's list of
 * arranger-model proxies, matching entries only by name. An insertion looks up the project's proxy
 * with the same name and appends it to the track, unless the model is the application's current
 * arranger. A removal drops the first proxy on the track whose name matches.
 */
package unnamed;

import com.drarovan.flt.app.Application;

class RenderingListListener extends ListChangeAdapter {
  final TrackRef track;

  RenderingListListener(TrackRef trackRef)
  {
    this.track = trackRef;
  }
  protected void addRenderingItem(IndexedCollection indexedCollection, com.drarovan.ramona.core.ArrangerModel arrangerModel, int i) {
    String name = arrangerModel.getName();
    // Models named like the current arranger are never added, so the track never gets a proxy for
    // it through this listener.
    if (!name.equals(Application.getInstance().getCurrentArrangerName())) {
      ArrangerModelProxy arrModelProxy = Application.getInstance()
        .getProject().getArrangerModelProxies().findByName(name);
      // If the project has no proxy of that name, the insertion is ignored.
      if (arrModelProxy != null)
        track.getArrangerModels().add(arrModelProxy);
    }
  }
  protected void removeRenderingItem(IndexedCollection indexedCollection, com.drarovan.ramona.core.ArrangerModel arrangerModel, int i) {
    // Stops at the first name match, so duplicate names lose only one proxy per removal; no match
    // leaves the track unchanged.
    for (int j = 0; j < track.getArrangerModels().count(); ++j) {
      ArrangerModelProxy arrModelProxy = track.getArrangerModels().get(j);
      if (!arrModelProxy.getName().equals(arrangerModel.getName()))
        continue;
      track.getArrangerModels().remove(j);
      return;
    }
  }
  @Override
  protected void aboutToRemoveItem(IndexedCollection collection, Object item, int index) {
    // The item must be an ArrangerModel, or the cast throws a ClassCastException.
    removeRenderingItem(collection, (com.drarovan.ramona.core.ArrangerModel)item, index);
  }

  @Override
  protected void insertedItem(IndexedCollection collection, Object item, int index)
  {
    addRenderingItem(collection, (com.drarovan.ramona.core.ArrangerModel)item, index);
  }
}
