package unnamed;

import com.drarovan.ramona.core.UndoState;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The members of the clip automation's time selection ({@link ClipAutomationTimeSelection})
 * that the other clip edit handlers do not have.
 */
public interface ClipAutomationEditHandler extends ClipEditHandler {
    String getName();
}
