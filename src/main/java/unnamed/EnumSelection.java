package unnamed;

/**
 * The choice among named values that a parameter offers (AbstractTimeSignatureParameter.createEnumSelection).
 * No member is called through it.
 */
public interface EnumSelection
{
}
