/*
 * Exposes a timeline's editor and scroll model, and checks its invariants, throwing when one
 * fails.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.InvariantFailedException;

public interface TimelineHost {
    TimelineEditor getEditor();

    void checkInvariants() throws InvariantFailedException;

    ScrollModel getScrollModel();
}
