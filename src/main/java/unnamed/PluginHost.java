package unnamed;

/**
 * A device that hosts a plug-in: the plug-in, its window and what the device panel binds to.
 */
public interface PluginHost {
    /**
     * The loaded plug-in; null when none is loaded.
     */
    Object getPlugin();

    KeyHandle getContentValue();

    BoolValue getEnabledValue();

    BoolValue getOpenValue();

    String getTooltip();

    boolean isWindowOpen();

    void setWindowOpen(boolean open);
}
