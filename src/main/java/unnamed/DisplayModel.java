package unnamed;

/**
 * The model a parameter is shown through (AbstractTimeSignatureParameter.getDisplayModel). No member is
 * called through it.
 */
public interface DisplayModel
{
}
