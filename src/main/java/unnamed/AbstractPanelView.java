package unnamed;

/**
 * Base of the multi-sample editor's panel views (MultisampleZoneGroupsView): a view over the
 * multisample it edits (its sample source), holding one content view, a background fill and
 * whether a drop is over it.
 */
public abstract class AbstractPanelView extends ViewComponent
{
	/** The multisample the panel shows, or null until set. */
	protected Resource sampleSource;

	private ScrollView content;
	private FillStyle backgroundFill;
	private TrackItemRef fill;
	private boolean dropping;
	private IconStyle iconStyle;

	protected AbstractPanelView()
	{
	}

	/** Redraws the panel whole. */
	@Override
	public void refresh()
	{
		this.refreshView();
	}

	public Resource getSampleSource()
	{
		return this.sampleSource;
	}

	public void setSampleSource(final Resource sampleSource)
	{
		this.sampleSource = sampleSource;
		this.repaint();
	}

	/**
	 * Whether the panel's layout can be read: its construction (create, then finishInit) has
	 * ended and it is not disposed.
	 */
	public boolean getLayoutState()
	{
		return this.isInitialized() && !this.isDisposed();
	}

	/** The theme the panel is drawn with: the application's. */
	public com.drarovan.flt.widget.theme.Theme getTheme()
	{
		return com.drarovan.flt.app.Application.getInstance().getTheme();
	}

	/** The style the view's content is drawn in: the palette of its theme. */
	public com.drarovan.flt.widget.theme.Palette getStyle()
	{
		return getTheme().getPalette();
	}

	public ScrollView getContent()
	{
		return this.content;
	}

	/** Shows the view as the panel's content, in place of the one shown before. */
	protected void setContent(final ScrollView content)
	{
		if (this.content instanceof Target)
		{
			this.removeChildWidget((Target) this.content);
		}
		this.content = content;
		if (content instanceof Target)
		{
			this.addChildWidget((Target) content);
		}
		this.invalidate();
	}

	public FillStyle getBackgroundFill()
	{
		return this.backgroundFill;
	}

	public void setBackgroundFill(final FillStyle backgroundFill)
	{
		this.backgroundFill = backgroundFill;
		this.repaint();
	}

	/** Takes the fill the panel is drawn with and redraws it. */
	public void setFill(final TrackItemRef fill)
	{
		this.fill = fill;
		this.repaint();
	}

	/** Draws the icons of the panel in the style and redraws it. */
	public void applyIconStyle(final IconStyle iconStyle)
	{
		this.iconStyle = iconStyle;
		this.repaint();
	}

	/** Draws the panel's children, then over them where a drop would go. */
	@Override
	protected void paint(final com.drarovan.graphics.GraphicsContext context)
	{
		super.paint(context);
		this.paintInsertionLine(context);
	}

	/**
	 * Draws where a drop would go: while something is dragged over the panel, an outline around it
	 * in the accent colour. A subclass draws the exact place over it.
	 */
	protected void paintInsertionLine(final com.drarovan.graphics.GraphicsContext c)
	{
		if (this.isDropping())
		{
			c.setColor(this.getAccentPaint());
			c.rectangle(0, 0, this.getWidth(), this.getHeight());
			c.stroke();
		}
	}

	/** The accent colour of the panel's style, as drawn in the panel. */
	protected Color2 getAccentPaint()
	{
		return this.getStyle().getMarkerColor().resolve(this);
	}

	/** Whether something is dragged over the panel to be dropped on it. */
	protected boolean isDropping()
	{
		return this.dropping;
	}

	protected void setDropping(final boolean dropping)
	{
		if (this.dropping != dropping)
		{
			this.dropping = dropping;
			this.repaint();
		}
	}

	/**
	 * The interaction a press of the button at (x, y) starts on the panel; none unless a subclass
	 * offers one.
	 */
	protected InteractionHandler createInteraction(final MouseButton button, final double x, final double y,
		final DragPoint dragPoint, final int clickCount)
	{
		return null;
	}

	/** The length, given for the unscaled display, in whole pixels at the panel's scale. */
	protected long toPixels(final long dips)
	{
		return Math.round(this.dipToPixels(dips));
	}

	/**
	 * The innermost widget of the type under the point (in the panel's coordinates): a child whose
	 * bounds hold the point is searched through before it is taken itself; null where none is.
	 */
	public Object findChildAt(final double x, final double y, final Class type)
	{
		return findChildAt(this, x, y, type);
	}

	private static Object findChildAt(final Target parent, final double x, final double y, final Class type)
	{
		for (final Object child : parent.getChildWidgets())
		{
			final Target widget = (Target) child;
			if (widget.containsPoint(x, y))
			{
				final Object inner = findChildAt(widget, x - widget.getX(), y - widget.getY(), type);
				if (inner != null)
				{
					return inner;
				}
				if (type.isInstance(widget))
				{
					return widget;
				}
			}
		}
		return null;
	}
}
