/*
 * Sealing forwards to onSeal; seal itself is final, so subclasses hook onSeal instead.
 */
package unnamed;

public abstract class AbstractMappingBase extends BaseMappingResource implements ParameterGroup5
{
	protected AbstractMappingBase()
	{
	}

	protected final void seal()
	{
		onSeal();
	}
}
