/*
 * Declares no members beyond those it inherits from ModelSource.
 */
package unnamed;

public interface NestedDeviceChainSource extends ModelSource
{
}
