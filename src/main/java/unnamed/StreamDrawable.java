/*
 * Decodes the stream once with ImageIO into a Cairo bitmap that is kept for the drawable's life
 * and reports its size. Each paint saves the context, clips to a rounded rectangle of the bitmap's
 * size when a radius is given, draws the bitmap plain or filtered, then restores the context.
 */
package unnamed;

import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.Drawable;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.ImageFilter;
import com.drarovan.graphics.cairo.CairoBitmap;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * An image read from a stream, painted with its corners rounded by the given radius (none when
 * the radius is 0).
 */
public class StreamDrawable implements Drawable
{
	public StreamDrawable(InputStream in, String imageFileName, double cornerRadius) throws IOException
	{
		final BufferedImage image = ImageIO.read(in);

		// ImageIO.read returns null instead of throwing when no registered reader knows the
		// format, so that case becomes an IOException naming the file.
		if (image == null)
			throw new IOException("No image reader can read " + imageFileName);

		this.bitmap = CairoBitmap.fromBufferedImage(image, false);
		this.cornerRadius = cornerRadius;
	}

	@Override
	public void paint(GraphicsContext context, double x, double y, ImageFilter filter)
	{
		// The clip set below is undone by the restore at the end, so it never reaches later
		// drawing on this context.
		context.save();

		if (cornerRadius > 0) {
			context.roundedRect(x, y, bitmap.getWidth(), bitmap.getHeight(), cornerRadius);
			context.clip();
		}

		if (filter != null)
			context.drawImageFiltered(bitmap, x, y, filter);

		else
			context.drawImage(bitmap, x, y);

		context.restore();
	}

	@Override
	public void paint(GraphicsContext context, double x, double y)
	{
		paint(context, x, y, null);
	}

	@Override
	public int getWidth()
	{
		return bitmap.getWidth();
	}

	@Override
	public int getHeight()
	{
		return bitmap.getHeight();
	}

	@Override
	public void releaseResources()
	{
		bitmap.releaseResources();
	}

	private final Bitmap bitmap;
	private final double cornerRadius;
}
