/*
 * Selection range view: multi-select flag, entry lookup and Res containment.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface TrackSelectionRange extends NoteEditorView {
    boolean isMultiSelect();

    SelectionEntry getValueFor(Object value);

    boolean contains(Res res);
}
