/*
 * Builds a named accordion panel. create gives it the name and a title content taken from the
 * view's strings, then finishes initialization and asserts that it took.
 */
package unnamed;

public class AccordionPanel extends AccordionBase implements AccordionPanelLike
{
	protected AccordionPanel()
	{
	}

	public static AccordionPanel create( String name, ModuleView view )
	{
		final AccordionPanel it = new AccordionPanel();
		it.initialize( name, view );
		it.finishInit();
		assert Assertions4.check( it.isInitialized() );
		return it;
	}

	protected final void initialize( String name, ModuleView view )
	{
		super.setName( name );
		setContent( view.getStrings().createContent( "Accordion title" ) );
	}
}
