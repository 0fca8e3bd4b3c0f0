package unnamed;

/**
 * Listens, for a clip launcher view, to the project's track cursor: the view marks the cursor's
 * track and scene, so each change of the cursor redraws it.
 */
public class LauncherCursorListener implements ActionRef {
  private final ClipLauncherMatrixView view;

  public LauncherCursorListener(final ClipLauncherMatrixView view) {
    this.view = view;
  }

  @Override
  public void addedAsListenerTo(final IndexedCollection collection) {
    view.invalidate();
  }

  @Override
  public void aboutToRemoveAsListenerFrom(final IndexedCollection collection) {
    view.invalidate();
  }

  @Override
  public void insertedItems(final IndexedCollection collection, final int index, final int count) {
    view.invalidate();
  }

  @Override
  public void aboutToRemoveItems(final IndexedCollection collection, final int index, final int count) {
    view.invalidate();
  }

  @Override
  public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
    view.invalidate();
  }

  @Override
  public void changedItems(final IndexedCollection collection, final int index, final int count) {
    view.invalidate();
  }
}
