/*
 * Holds the default set of accordion styles. create resets the base state, applies defaults and
 * adds one accordion named "Default" before finishing initialization. Lookups by name are narrowed
 * to AccordionPanel.
 */
package unnamed;

public class DefaultAccordionStyles extends AccordionStylesBase implements AccordionStylesLike
{
	protected DefaultAccordionStyles()
	{}

	public static DefaultAccordionStyles create( ModuleView view )
	{
		final DefaultAccordionStyles it = new DefaultAccordionStyles();
		it.initialize( view );
		it.finishInit();
		assert Assertions4.check( it.isInitialized() );
		return it;
	}

	protected final void initialize( ModuleView view )
	{
		super.reset();
		setupDefaults();
		addAccordion(
			AccordionPanel.create( "Default", view ) );
	}

	/** Returns the child accordion having the specified name. */
	public AccordionPanel getAccordionByName( String name )
	{
		return (AccordionPanel)super.getItemByName( name );
	}

	@Override
	public ItemBase getItemByName( String name )
	{
		// Routes the generic lookup through the typed one so both return the same item.
		return getAccordionByName( name );
	}
}
