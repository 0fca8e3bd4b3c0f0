package unnamed;

import java.util.List;

/**
 * The context of a remote controls binding (AbstractRemoteControlsBinding): it gives the binding's
 * value, enabled and active flags for the binding's current targets and starts, stops and resets
 * the action on them. The drop handler of the widgets is the other {@link TargetHandler}.
 */
public interface RemoteControlsTargetHandler
{
    boolean getValue(List targets);
    boolean isEnabled(List targets);
    boolean isActive(List targets);
    void start(List targets);
    void stop(List targets);
    void reset(List targets);
}
