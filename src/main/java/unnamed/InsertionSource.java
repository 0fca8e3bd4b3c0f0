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

  public InsertionSource(final ContainerDevice device, final ParameterHolder anchor, final List items) {
    this.anchor = anchor;
    this.items = items;
  }

  /** The items to insert. */
  public List getItems() {
    return items;
  }

  /** The module the others are placed relative to. */
  public ParameterHolder getAnchor() {
    return anchor;
  }

  /**
   * Whether the insertion at the target copies the items (the options hold COPY): then an
   * insertion into the grid they come from is no plain move.
   */
  public boolean prepare(final InsertionTarget target, final InsertOptions options) {
    return options.contains(InsertOption.COPY);
  }
}
