package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.control_surface.proxy.FlattenedTracksBankTarget;

/**
 * The matrix of slots and scenes a clip launcher view shows, laid out as the view's child widgets
 * place them: it is its own layout, finding the shown slot and scene views among those children.
 */
public class LauncherMatrix implements SlotsLayout {
  private final ClipLauncherMatrixView view;

  public LauncherMatrix(final ClipLauncherMatrixView view) {
    this.view = view;
  }

  /** The cursor over the matrix: the one its view holds. */
  public LauncherCursor getCursor() {
    return view.getLauncherCursor();
  }

  /** The layout of the matrix's slots: the matrix itself, over the view's children. */
  public SlotsLayout getLayout() {
    return this;
  }

  /** The scene slot view below the launcher view whose slot view is the given one, or null. */
  @Override
  public Object findSlots(final CollectionListener slot) {
    return ViewUtil.findChild(view, new ClipLaunchFilter(view, slot));
  }

  /**
   * The tracks the view shows, in the order of their columns: its root group's tracks, depth first,
   * the children of collapsed groups left out; effect tracks only when asked for.
   */
  public List getVisibleTracks(final boolean includeEffectTracks) {
    return new FlattenedTracksBankTarget(view.getRootTrackGroup(), true, includeEffectTracks, false, true, false).listItems();
  }

  /** The scene view at the index, counting the view's scene views in tree order, or null. */
  @Override
  public MatrixSceneSlotWidgetSuper getSceneAt(final int index) {
    final List<MatrixSceneSlotWidgetSuper> scenes = new ArrayList<>();
    ViewUtil.forEachChild(view, MatrixSceneSlotWidgetSuper.class, scenes::add);
    return index >= 0 && index < scenes.size() ? scenes.get(index) : null;
  }
}
