package unnamed;

/**
 * The state of a parameter taken at one moment (AbstractTimeSignatureParameter.createSnapshot). No member
 * is called through it.
 */
public interface ParameterSnapshot
{
}
