/*
 * Declares no members of its own; it only extends ParameterSourceBase.
 */
package unnamed;

public interface ParameterSource3 extends ParameterSourceBase
{
}
