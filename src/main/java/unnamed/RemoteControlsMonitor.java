/*
 * Interface extending MarkerContainer that declares no members of its own.
 */
package unnamed;

public interface RemoteControlsMonitor extends MarkerContainer
{
}
