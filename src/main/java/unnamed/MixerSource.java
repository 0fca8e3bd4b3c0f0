/*
 * Declares no members of its own; it only extends MixerSourceBase.
 */
package unnamed;

public interface MixerSource extends MixerSourceBase
{
}
