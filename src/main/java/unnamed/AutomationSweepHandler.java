package unnamed;

import com.drarovan.ramona.core.UndoState;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The clip edit handler of an automation sweeper ({@link AbstractAutomationSweeper}): whether it
 * works on the selection, sweeping a target's automation, and applying a range to the elements.
 */
public interface AutomationSweepHandler extends ClipEditHandler {
    boolean isSelectionBased();

    void sweep(AutomationTarget target, double startTime, double endTime, double extent, double center, StretchAnchorMode2 anchorType, ActionContext context, AbstractItemProcessor mk);

    void applyRange(List elements, double start, double end);
}
