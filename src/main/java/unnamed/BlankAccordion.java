/*
 * Creates a blank accordion by building it, applying the base class defaults through
 * setupDefaults, then finishing initialization and asserting that it took.
 */
package unnamed;

public class BlankAccordion extends BlankAccordionBase implements BlankAccordionLike
{
	protected BlankAccordion()
	{}

	public static BlankAccordion create( ModuleView view )
	{
		final BlankAccordion it = new BlankAccordion();
		it.initialize( view );
		it.finishInit();
		assert Assertions4.check( it.isInitialized() );
		return it;
	}

	protected final void initialize( ModuleView view )
	{
		setupDefaults();
	}
}
