/*
 * Describes the singleton type for a list of accordion styles, whose resources are
 * DefaultAccordionStyles objects allocated through newRes and never shared. The styles list
 * property holds AccordionStyle children by strong reference under id 7943. It is built on first
 * request and then reused.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class AccordionStyles extends StylesType
{
	public static final AccordionStyles INSTANCE = new AccordionStyles();

	private AccordionStyles()
	{
		super("accordion_styles", 2208);
	}

	@Override
	public void init()
	{
		initFrom(StylesType.ROOT);
	}

	@Override
	protected void addDescriptors(List vector)
	{
		super.addDescriptors(vector);
	}

	@Override
	public void reset()
	{
		super.reset();
	}

	@Override
	public Class getResClass()
	{
		return DefaultAccordionStyles.class;
	}

	protected DefaultAccordionStyles newRes()
	{
		return new DefaultAccordionStyles();
	}

	@Override
	public boolean isShared()
	{
		return false;
	}

	/** Returns the property which holds the list of child styles. */
	@Override
	public ListSetting getStylesProperty()
	{
		if(stylesProperty == null)
			stylesProperty = new ListSetting("styles", 7943, INSTANCE, AccordionStyle.INSTANCE, ReferenceStrength.STRONG, "style", 0, null, 392);
		assert ThemeWidgetRegistrar.check(stylesProperty != null);
		return stylesProperty;
	}

	/**
	 * Static cache for the styles list property; it stays null until getStylesProperty first runs.
	 */
	private static ListSetting stylesProperty = null;

	@Override
	protected ModelObject allocateRes()
	{
		return newRes();
	}
}
