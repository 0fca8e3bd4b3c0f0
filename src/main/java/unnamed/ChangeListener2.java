/*
 * Extends ChangeListenerBase and declares no members of its own.
 */
package unnamed;

public interface ChangeListener2
    extends ChangeListenerBase
{
}
