/*
 * Declares no members of its own; it only extends SendSourceBase.
 */
package unnamed;

public interface SendSource extends SendSourceBase
{
}
