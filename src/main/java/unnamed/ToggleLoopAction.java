package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The pending action of AutomatedClip.setLooping: its items are the clip and the settings whose
 * events start or stop looping.
 */
public class ToggleLoopAction extends PendingAction {
    protected final AutomatedClip clip;

    protected final SettingsTarget settings;

    public ToggleLoopAction(final AutomatedClip clip, final SettingsTarget settings) {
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
