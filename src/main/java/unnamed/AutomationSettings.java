package unnamed;

/**
 * Automation settings of a channel track, made by ChannelTrack.createAutomationSettings.
 */
public class AutomationSettings {

    public static AutomationSettings create() {
        return new AutomationSettings();
    }

    protected AutomationSettings() {
    }
}
