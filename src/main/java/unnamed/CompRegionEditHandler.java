package unnamed;

import com.drarovan.ramona.core.UndoState;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The members of the comp regions' time selection ({@link CompRegionTimeSelection})
 * that the other clip edit handlers do not have.
 */
public interface CompRegionEditHandler extends ClipEditHandler {
    String getModeName();

    boolean hasSecondary();
}
