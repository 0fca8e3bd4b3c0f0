/*
 * Where a drop lands relative to its target: before it, after it or onto it.
 */
package unnamed;

public enum DropSide
{
    BEFORE, AFTER, ONTO;
}
