/*
 * Interface extending BaseSettings that declares no members of its own.
 */
package unnamed;

public interface RemoteControlsSettings extends BaseSettings
{
}
