package unnamed;

/**
 * A child of a context device ({@link AbstractContextBase}): the parameter or message it was
 * added as, and the label it is shown under (none until one is set).
 */
public class ContextChild
{
	private final Object child;
	private String label;

	public ContextChild(final Object child)
	{
		this.child = child;
	}

	public Object getChild()
	{
		return child;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}
}
