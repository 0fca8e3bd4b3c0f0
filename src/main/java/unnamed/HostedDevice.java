/*
 * Gives the PluginHost of a hosted device through one method.
 */
package unnamed;

public interface HostedDevice {
    PluginHost getPluginHost();
}
