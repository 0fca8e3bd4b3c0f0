package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The pending action of AutomatedClip.setLooping for one automation lane: its items are the clip
 * and the settings that hold the lane whose events start or stop looping.
 */
public class ToggleLaneLoopAction extends PendingAction {
    protected final AutomatedClip clip;

    protected final SettingsTarget settings;

    public ToggleLaneLoopAction(final AutomatedClip clip, final SettingsTarget settings) {
        this.clip = clip;
        this.settings = settings;
    }

    /**
     * Gives the clip and its settings to the validator.
     */
    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(clip);
        visitor.add(settings);
    }
}
