/*
 * An empty interface that only extends MarkerContainer, adding no members.
 */
package unnamed;

public interface AudioIoSetting extends MarkerContainer
{
}
