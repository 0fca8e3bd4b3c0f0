package unnamed;

/**
 * The colour transform of a wrapper context that only gathers drawing: the identity, so every
 * colour is drawn as it is given.
 */
public class ContextTransform extends ColorMatrix
{
	public ContextTransform()
	{
		super(new double[] {
			1, 0, 0, 0, 0,
			0, 1, 0, 0, 0,
			0, 0, 1, 0, 0,
			0, 0, 0, 1, 0,
		});
	}
}
