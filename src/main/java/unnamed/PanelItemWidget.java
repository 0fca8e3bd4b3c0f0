package unnamed;

import com.drarovan.flt.widget.theme.ThemeColorRef;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the widgets a device panel item shows: binds the item's model, draws the item's own look
 * under its child widgets, and takes the item through activation (shown with its device) and
 * disposal. The theme colours are the item's base and accent colour of the panel's theme.
 */
public abstract class PanelItemWidget extends Target
{
	private ModulationSource4 model;
	private boolean created;
	private boolean activated;
	private ThemeColorRef<Color2> theme;
	private ThemeColorRef<Color2> accentTheme;
	private Color2 fillColor;
	private double timeScale= 1.0;

	protected PanelItemWidget()
	{
		super();
	}

	/**
	 * Shows the given model from now on.
	 */
	protected void bind(final ModulationSource4 model)
	{
		this.model= model;
		invalidate();
	}

	public ModulationSource4 getModel()
	{
		return model;
	}

	public ItemDescriptor getSpec()
	{
		return getDescriptor();
	}

	public AbstractSpec getMeta()
	{
		return getWidgetSpec();
	}

	public PanelItemWidget getBase()
	{
		return this;
	}

	public Target getItem()
	{
		return this;
	}

	public ItemLink getDevice()
	{
		return this;
	}

	public ModelObject getRes()
	{
		return this;
	}

	/**
	 * Ends the creation: the item lays itself out for the first time.
	 */
	protected void onCreated()
	{
		created= true;
		updateLayout();
	}

	public boolean isCreated()
	{
		return created;
	}

	/**
	 * Lays the item out again and draws it anew.
	 */
	protected void updateLayout()
	{
		invalidateLayout();
	}

	/**
	 * Starts showing the item with its device; runs {@link #onActivate()} once until the item is
	 * deactivated.
	 */
	public void activate()
	{
		if(!activated)
		{
			activated= true;
			onActivate();
		}
	}

	public void deactivate()
	{
		if(activated)
		{
			activated= false;
			onDeactivate();
		}
	}

	public boolean isActivated()
	{
		return activated;
	}

	/**
	 * Told when the item starts being shown; a subclass takes up its sources here after calling
	 * this.
	 */
	protected void onActivate()
	{
		invalidate();
	}

	/**
	 * Told when the item stops being shown; a subclass lets go of its sources here before calling
	 * this.
	 */
	protected void onDeactivate()
	{
		invalidate();
	}

	/**
	 * Told when the item is disposed: it is deactivated first.
	 */
	@Override
	public void onDispose()
	{
		deactivate();
		super.onDispose();
	}

	/**
	 * Draws the item's own look: its fill colour over its bounds, when it has one.
	 */
	protected void draw(final GraphicsContext g)
	{
		if(fillColor != null)
		{
			g.setColor(fillColor);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.fill();
		}
	}

	@Override
	protected void paint(final GraphicsContext context)
	{
		draw(context);
		super.paint(context);
	}

	/**
	 * True when the item or a widget it is inside is hidden.
	 */
	public boolean hasHiddenAncestor()
	{
		for(Target widget= this; widget != null; widget= widget.getParent())
		{
			if(!widget.isVisible())
			{
				return true;
			}
		}
		return false;
	}

	public ThemeColorRef<Color2> getTheme()
	{
		return theme;
	}

	public void setTheme(final ThemeColorRef<Color2> theme)
	{
		this.theme= theme;
		invalidate();
	}

	public ThemeColorRef<Color2> getAccentTheme()
	{
		return accentTheme;
	}

	public void setAccentTheme(final ThemeColorRef<Color2> accentTheme)
	{
		this.accentTheme= accentTheme;
		invalidate();
	}

	public Color2 getFillColor()
	{
		return fillColor;
	}

	public void setFillColor(final Color2 fillColor)
	{
		this.fillColor= fillColor;
		invalidate();
	}

	public double getTimeScale()
	{
		return timeScale;
	}

	public void setTimeScale(final double timeScale)
	{
		this.timeScale= timeScale;
		invalidate();
	}
}
