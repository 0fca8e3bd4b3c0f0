/*
 * Adds no members to ClipListener2; implementing it means implementing exactly what ClipListener2
 * declares.
 */
package unnamed;

public interface ClipObserver3 extends ClipListener2
{
}
