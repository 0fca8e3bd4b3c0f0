package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Base for accordion style collections, typed as AccordionStyles and copied through a duplication
 * session.
 */
public abstract class AccordionStylesBase extends StylesBase implements AccordionStylesBaseLike
{
	protected AccordionStylesBase()
	{
	}

	/**
	 * Has no defaults to set up.
	 */
	protected final void setupDefaults()
	{
	}

	/** Creates a copy of this object. */
	public DefaultAccordionStyles copy()
	{
		final DuplicationSession session = new DuplicationSession();
		return (DefaultAccordionStyles)session.duplicate((DefaultAccordionStyles) this);
	}

	/** Specifies the {@link StylesType type} of this {@link StylesBase object} */
	public AccordionStyles getStylesType()
	{
		return AccordionStyles.INSTANCE;
	}

	/** Returns the {@link AccordionPanel child accordion} having the specified index. */
	public AccordionPanel getAccordion( int index )
	{
		// Index lookup is delegated; the child is cast to AccordionPanel.
		return (AccordionPanel)super.getItem( index );
	}

	/** Returns the list of {@link AccordionPanel child accordions}. */
	@Override
	public List getAccordionList()
	{
		return super.getAccordionList();
	}

	@Override
	public ResType getResType()
	{
		return getStylesType();
	}

	@Override
	public Res copyRes()
	{
		return copy();
	}

	@Override
	public ItemBase getItem( int index )
	{
		return getAccordion( index );
	}

	@Override
	public StylesType getStylesDescriptor()
	{
		return getStylesType();
	}

	@Override
	public StylesBase copyStyles()
	{
		return copy();
	}

	@Override
	public ModelObject copyObject()
	{
		return copy();
	}

	@Override
	public TypeDescriptor getDescriptor()
	{
		return getStylesType();
	}

	/**
	 * Cloning returns a duplicated DefaultAccordionStyles.
	 */
	@Override
	public Object clone()
	{
		return copy();
	}
}
