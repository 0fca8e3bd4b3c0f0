package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The display settings of a channel, as {@link ChannelDisplaySettings} describes them: they send
 * the signal that the visible device chain changed (6423) to the listeners of that signal.
 */
public class ChannelDisplaySettingsInstance extends ModelObject {

    public static ChannelDisplaySettingsInstance createDefault() {
        return new ChannelDisplaySettingsInstance();
    }

    /** Tells the listeners of the signal that the visible device chain changed. */
    public void setVisibleChainChanged(final VisibleChainChangedEvent event) {
        for (final ParameterValue listener : getValueListeners(6423)) {
            listener.eventOccurred(event);
        }
    }

    public void setVisibleChainChangedValue(final ParameterValue listener) {
        getValueListeners(6423).add(listener);
    }

    public void setVisibleChainChangedFuzzy(final ParameterValue listener) {
        getValueListeners(6423).remove(listener);
    }
}
