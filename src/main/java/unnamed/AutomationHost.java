/*
 * Declares no members of its own and only extends HostBase.
 */
package unnamed;

public interface AutomationHost extends HostBase {
}
