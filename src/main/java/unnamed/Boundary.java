package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * An item on either side of a boundary that a multi-item drag moves: a resource, as the boundary
 * drag adjusts and commits it.
 */
public interface Boundary extends Res {
}
