package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.device.ContainerDevice;
import com.drarovan.flt.document.core.master.device.ParameterHolder;

/**
 * What an insertion into a module grid inserts: the items, and the module among them (or the one
 * they are inserted at) that the others are placed relative to.
 */
public class InsertionSource {
  private final ParameterHolder anchor;
  private final List items;
  private final int offsetX;
  private final int offsetY;

  public InsertionSource(final ContainerDevice device, final ParameterHolder anchor, final List items) {
    this(device, anchor, items, 0, 0);
  }

  /**
   * An insertion places the anchor the given number of cells past the insertion point (the other
   * constructor: at it).
   */
  public InsertionSource(final ContainerDevice device, final ParameterHolder anchor, final List items, final int offsetX, final int offsetY) {
    this.anchor = anchor;
    this.items = items;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  /** The items to insert. */
  public List getItems() {
    return items;
  }

  /** The module the others are placed relative to. */
  public ParameterHolder getAnchor() {
    return anchor;
  }

  /** The horizontal offset, in cells, of the anchor from the insertion point. */
  public int getOffsetX() {
    return offsetX;
  }

  /** The vertical offset, in cells, of the anchor from the insertion point. */
  public int getOffsetY() {
    return offsetY;
  }

  /**
   * Whether the insertion at the target copies the items (the options hold COPY): then an
   * insertion into the grid they come from is no plain move.
   */
  public boolean prepare(final InsertionTarget target, final InsertOptions options) {
    return options.contains(InsertOption.COPY);
  }
}
