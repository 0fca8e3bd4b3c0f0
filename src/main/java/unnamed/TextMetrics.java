package unnamed;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Measures a line of text in the default sans-serif UI font, without a screen.
 */
public final class TextMetrics
{
	private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

	private TextMetrics()
	{
	}

	public static double measureWidth(String text)
	{
		return bounds(text).getWidth();
	}

	public static double measureHeight(String text)
	{
		return bounds(text).getHeight();
	}

	private static Rectangle2D bounds(String text)
	{
		return FONT.getStringBounds(text, CONTEXT);
	}
}
