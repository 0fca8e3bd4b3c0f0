package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Shared base for accordions, holding title content and exposing AccordionStyle as the type for
 * every descriptor query.
 */
public abstract class AccordionBase extends ModelObject implements ItemBase, AccordionLike
{
	protected AccordionBase()
	{
	}

	/** Sets the title style of the accordion */
	protected final void setContent( Content content )
	{
		// Content must not be null.
		assert ThemeWidgetRegistrar.check( content != null );
		this.content = content;
	}

	/** Names the accordion */
	protected void setName( String name )
	{
		this.name = name;
	}

	/** The accordion's own name, as setName gave it */
	@Override
	public String getName()
	{
		return name;
	}

	/** Creates a copy of this accordion. */
	public AccordionPanel copy()
	{
		final DuplicationSession session = new DuplicationSession();
		return (AccordionPanel)session.duplicate((AccordionPanel) this);
	}


    /** Returns the type descriptor of this resource. */
    public AccordionStyle getStyle()
    {
        return AccordionStyle.INSTANCE;
    }

    /** Returns the title style of the accordion */
    public Content getContent()
    {
        return content;
    }

    // instance data

    protected Content content;

    protected String name;


    @Override
    public ResType getResType()
    {
        return getStyle();
    }

    @Override
    public Res copyRes()
    {
        return copy();
    }

    @Override
    public StyleBase getStyleDescriptor()
    {
        return getStyle();
    }

    @Override
    public ItemBase copyItem()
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
        return getStyle();
    }

    /**
     * Cloning goes through the same duplication session, not Object.clone.
     */
    @Override
    public Object clone()
    {
        return copy();
    }
}
