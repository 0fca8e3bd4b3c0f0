package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Builds a row of widgets with the same padding on every side. Children may still be added after
 * {@link #build()}; they join the row in the order they are added.
 */
public class LayoutBuilder extends Layout
{
	private int padding;

	protected LayoutBuilder()
	{
	}

	public static LayoutBuilder create()
	{
		return create(0);
	}

	public static LayoutBuilder create(final int padding)
	{
		final LayoutBuilder builder = new LayoutBuilder();
		builder.initOrientation(Orientation.HORIZONTAL);
		builder.initialize();
		builder.setPadding(padding);
		return builder;
	}

	public int getPadding()
	{
		return padding;
	}

	public void setPadding(final int padding)
	{
		this.padding = padding;
		invalidateLayout();
	}

	public void build()
	{
		finish();
	}
}
