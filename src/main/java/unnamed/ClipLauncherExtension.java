/*
 * An empty interface: it adds no members to ViewExtension.
 */
package unnamed;

public interface ClipLauncherExtension extends ViewExtension {

}
