package unnamed;

import com.drarovan.ramona.core.ObservableValue;

/**
 * A channel's parameter in both sessions: the one of its channel strip (the primary session) and
 * the one of its send strip (the secondary session), each as a value its listeners follow.
 */
public class ChannelDualParameter implements DualParameter {
    private final ObservableValue primary;
    private final ObservableValue secondary;

    public ChannelDualParameter(final Object primary, final Object secondary) {
        this.primary = new ObservableValue<>(primary);
        this.secondary = new ObservableValue<>(secondary);
    }

    @Override
    public ObservableValue getPrimary() {
        return primary;
    }

    @Override
    public ObservableValue getSecondary() {
        return secondary;
    }
}
