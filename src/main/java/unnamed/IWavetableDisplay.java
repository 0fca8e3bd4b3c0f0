package unnamed;

/**
 * A wavetable display (WavetableDisplay). No member is called through this type.
 */
public interface IWavetableDisplay
{
}
