package unnamed;

import java.util.List;

/**
 * The write contexts of a project's automation: one for the arrangement, one for arrangement
 * clips and one for launcher clips.
 */
public interface AutomationWriteContexts {

    LaneWriteContext getArrangementClipContext();
    AutomationWriteContext getArrangementContext();
    LaneWriteContext getLauncherClipContext();
}
