package unnamed;

/**
 * The interaction a press on a panel view starts (AbstractPanelView.createInteraction): it acts
 * on the panel it was made for.
 */
public abstract class InteractionHandler extends ActionBase2
{
	private final AbstractPanelView panel;

	protected InteractionHandler(final AbstractPanelView panel)
	{
		this.panel = panel;
	}

	/** The panel the interaction acts on. */
	public AbstractPanelView getPanel()
	{
		return this.panel;
	}
}
