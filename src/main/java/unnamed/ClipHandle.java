package unnamed;

import com.drarovan.ramona.core.Res;


/**
 * Handle of the clips a timeline widget shows: which are selected, and the selection property.
 */
public interface ClipHandle {

    Object getSelectionProperty();
    boolean isSelected(Res res5);
}
