/*
 * Declares an interface that adds no members to HostServices.
 */
package unnamed;

public interface ExtensionHost extends HostServices
{
}
