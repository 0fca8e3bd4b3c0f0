/*
 * Renders a SpectrumModel's float data as a scrolling ARGB32 bitmap, adding one new line on each
 * draw. PitchMath resamples the data into frames. Each sample position is mapped through the pitch
 * curves to a pixel, its value is warped and turned into a colour between the theme and accent
 * colours, and gaps between neighbouring positions are filled by blending. In vertical orientation
 * the bitmap shifts up and a new bottom row is written; otherwise a new right column is written
 * and the bitmap is then shifted left. Model events refresh the bounds, and the bounds decide when
 * draw reallocates the bitmap.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PixelFormat;

import java.nio.ByteBuffer;

public class ScopeBitmapPanelItemWidget extends BitmapPanelItemWidget implements
	IScopeBitmapPanelItemWidget
{
	/**
	 * Binds the model and lays out the panel, then calls onCreated and asserts validity; using the
	 * protected constructor alone skips all three steps.
	 */
	public static ScopeBitmapPanelItemWidget create(final ScopeBitmapItemModel source)
	{
		final ScopeBitmapPanelItemWidget obj= new ScopeBitmapPanelItemWidget();
		obj.initFrom(source);
		obj.onCreated();
		assert Assertions.check(obj.isValid());
		return obj;
	}

	/**
	 * Kept in a field so onDeactivate removes the very instance it added; each event it receives
	 * is cast to ModelEvent.
	 */
	private final ParameterValue scopeListener= event -> onModelEvent((ModelEvent)event);
	private Rect bounds;
	private boolean boundsChanged= false;
	private Bitmap bitmap;
	private ByteBuffer pixelBuffer;
	private SpectrumModel activeScopeView;


	protected ScopeBitmapPanelItemWidget()
	{
	}

	protected final void initFrom(final ScopeBitmapItemModel source)
	{
		super.bind(source);
		initPanelLayout();
	}

	/**
	 * Returns null unless the state holder is a SpectrumModel; in that case onActivate and draw
	 * skip their scope work.
	 */
	SpectrumModel getScopeView()
	{
		final DeviceStateHolder dsHolder= getStateHolder().getValue();
		if(dsHolder instanceof SpectrumModel)
		{
			return (SpectrumModel)dsHolder;
		}
		return null;
	}

	/**
	 * Listener and usage are added here and removed in onDeactivate. The model they were added to
	 * is kept, so onDeactivate removes them from that same model.
	 */
	@Override
	protected void onActivate()
	{
		super.onActivate();
		final SpectrumModel scopeView= getScopeView();
		activeScopeView= scopeView;
		if(scopeView != null)
		{
			scopeView.addListener(scopeListener);
			scopeView.getUsage().acquire();
		}
	}

	@Override
	protected void onDeactivate()
	{
		final SpectrumModel scopeView= activeScopeView;
		activeScopeView= null;
		if(scopeView != null)
		{
			scopeView.removeListener(scopeListener);
			scopeView.getUsage().release();
		}
		super.onDeactivate();
	}

	/**
	 * Flags a change on the first call or when width or height differ, which makes draw reallocate
	 * the bitmap. It runs only from model events, so until one arrives bounds stays null and draw
	 * returns early.
	 */
	private void refreshBounds()
	{
		final Rect newBounds= createBounds();

		if(bounds == null)
		{
			bounds= newBounds;
			boundsChanged= true;
		}else if(!newBounds.equals(bounds))
		{
			bounds= newBounds;
			boundsChanged= true;
		}else
		{
			boundsChanged= false;
		}

		if(bounds != null)
		{
			setBounds(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
		}
	}

	@Override
	protected void draw(final GraphicsContext g)
	{
		super.draw(g);
		final SpectrumModel scopeView= getScopeView();
		if(scopeView == null)
		{
			return;
		}
		if(bounds == null)
			return;

		// The flag is cleared here rather than in refreshBounds, so the first draw after any
		// change reallocates.
		if(boundsChanged || bitmap == null)
		{
			releaseBitmap();
			bitmap= getBitmapFactory().createBitmap(bounds.getWidth(), bounds.getHeight(), PixelFormat.ARGB32);
			pixelBuffer= bitmap.getMemory().asByteBuffer();
			boundsChanged= false;
		}

		final float[] data= scopeView.getData();
		if(data == null)
		{
			return;
		}

		final double pixelSize= scopeView.getPixelSize();
		final double frameSampleCount= PitchMath.getFrameSampleCount(pixelSize);

		if(isVertical())
		{
			// E.g. a height of 100 with frameSampleCount 30 gives floor(3.33) = 3 frames here,
			// while the same width below gives ceil = 4; both are at least 1.
			final int numFrames= Math.max((int)Math.floor(bitmap.getHeight() / frameSampleCount), 1);
			final float[] humpedRMS= PitchMath.resample(data, numFrames, pixelSize, false);
			drawRow(g, humpedRMS, numFrames);
		}else
		{
			final int numFrames= Math.max((int)Math.ceil(bitmap.getWidth() / frameSampleCount), 1);
			final float[] humpedRMS= PitchMath.resample(data, numFrames, pixelSize, false);
			drawColumn(g, humpedRMS, numFrames);
		}
	}

	@Override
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

	/**
	 * Writes a new rightmost column: each position i maps i/numWindows through the vertical curve
	 * to a row and blends samples i-1 and i by the row's fractional part.
	 */
	private void drawColumn(final GraphicsContext g, final float[] sampleData, final int numWindows)
	{
		final Color2 min= getTheme().getColor(this);
		final Color2 max= getAccentTheme().getColor(this);
		final double power= getPower();
		final double offset= getMix();

		final CurveType inCurve= getCurve(Orientation.HORIZONTAL);
		final double minIn= getMinBound(Orientation.HORIZONTAL);
		final double maxIn= getMaxBound(Orientation.HORIZONTAL);

		final int width= bitmap.getWidth();
		final int height= bitmap.getHeight();

		final int numSamples= sampleData.length;


		// Clamp row values to ensure no overflow
		final int lastY= height - 1;
		Color2 oldtop= Color2.TRANSPARENT;
		int top2, oldtop2= 0;
		for(int i= 1; i < numSamples; i++ )
		{
			final double pitchOffset= PitchMath.convert((double)i / numWindows, CurveType.PITCH, getCurve(Orientation.VERTICAL));
			final double interp= MathUtil2.clampDouble(mapToRow(pitchOffset), 0.0, lastY);

			// Interpolate sub-pixels
			final float floored= (float)Math.floor(interp);
			top2= (int)floored;
			final float phase= (float)interp - floored;
			// E.g. interp 12.25 gives row 12 and phase 0.25, so the value is 0.75 of the previous
			// sample plus 0.25 of the current one.
			float sample= (1 - phase) * sampleData[i - 1] + phase * sampleData[i];


			sample= warpValue(sample, inCurve, minIn, maxIn, power, offset);
			final Color2 topc= blendColor(min, max, sample);

			// Draw into the rightmost column
			final int pixelOffX= width - 1;
			pixelBuffer.putInt((pixelOffX + top2 * width) * 4, topc.toArgbInt());

			// Interpolate any missing pixels (occurs when the increase in
			// pitch over two offsets goes from below 1px resolution to above)
			final int y2= top2;
			// With oldtop2 10 and top2 6, length is 4, so rows 10, 9, 8 and 7 get the old-to-new
			// blend at 0.25, 0.5, 0.75 and 1.0; gaps of one row or less are not filled.
			final int length= oldtop2 - top2;
			if(length > 1)
			{
				final float step= 1f / length;
				float pos= step;
				int end= length;
				while(end != 0)
				{
					Color2 interpColor;
					interpColor= oldtop.blend(topc, pos);
					pixelBuffer.putInt((pixelOffX + (y2 + end) * width) * 4, interpColor.toArgbInt());
					end-- ;
					pos+= step;
				}
			}

			oldtop= topc;
			oldtop2= top2;
		}

		// Shifting after the write moves the new column to width - 2 before painting; when this
		// widget or any parent is not visible, drawBitmap gets 0.5 instead of null.
		bitmap.shiftPixels(-1, 0, bitmap.getWidth(), bitmap.getHeight());
		if(hasHiddenAncestor())
		{
			g.drawBitmap(bitmap, 0, 0, 0.5);
		}else
		{
			g.drawBitmap(bitmap, 0, 0, null);
		}
	}

	private void drawRow(final GraphicsContext g, final float[] sampleData, final int numWindows)
	{
		final Color2 min= getTheme().getColor(this);
		final Color2 max= getAccentTheme().getColor(this);
		final double power= getPower();
		final double offset= getMix();

		final int width= bitmap.getWidth();
		final int height= bitmap.getHeight();

		final CurveType inCurve= getCurve(Orientation.VERTICAL);
		final double minIn= getMinBound(Orientation.VERTICAL);
		final double maxIn= getMaxBound(Orientation.VERTICAL);

		// Draw the column values onto the bitmap
		final int numSamples= sampleData.length;
		// Byte offset of the bottom row at 4 bytes per pixel: width 100 and height 50 give 19600,
		// and column x lands at 19600 + 4x.
		final int lastY= (height - 1) * width * 4;

		final float div= (numSamples - 1.0f) / (width - 1.0f);

		bitmap.shiftPixels(0, -1, bitmap.getWidth(), bitmap.getHeight());

		Color2 oldtop= Color2.TRANSPARENT;
		int top2, oldtop2= 0;
		for(int i= 1; i < numSamples; i++ )
		{
			final double pitchOffset= PitchMath.convert((double)i / numWindows, CurveType.PITCH, getCurve(Orientation.HORIZONTAL));
			final double interp= MathUtil2.clampDouble(mapToColumn(pitchOffset), 0.0, width - 1);

			// Interpolate sub-pixels
			final float floored= (float)Math.floor(interp);
			top2= (int)floored;
			final float phase= (float)interp - floored;
			// Here phase weights the previous sample, the reverse of drawColumn.
			float sample= (1 - phase) * sampleData[i] + phase * sampleData[i - 1];

			sample= warpValue(sample, inCurve, minIn, maxIn, power, offset);
			final Color2 topc= blendColor(min, max, sample);

			// Bitmap is already shifted; just draw over old data
			pixelBuffer.putInt(lastY + 4 * top2, topc.toArgbInt());

			// Interpolate any missing pixels (occurs when the increase in
			// pitch over two offsets goes from below 1px resolution to above)
			final int y2= top2;
			// The gap is top2 - oldtop2 here, so columns oldtop2 up to top2 - 1 are filled when
			// top2 is at least two past the previous column.
			final int length= top2 - oldtop2;
			if(length > 1)
			{
				final float step= 1f / length;
				float pos= step;
				int end= length;
				while(end != 0)
				{
					Color2 interpColor;
					interpColor= oldtop.blend(topc, pos);
					pixelBuffer.putInt(lastY + 4 * (y2 - end), interpColor.toArgbInt());
					end-- ;
					pos+= step;
				}
			}

			oldtop= topc;
			oldtop2= top2;
		}

		if(hasHiddenAncestor())
		{
			g.drawBitmap(bitmap, 0, 0, 0.5);
		}else
		{
			g.drawBitmap(bitmap, 0, 0, null);
		}
	}

	/**
	 * E.g. input 0.5 blends a quarter of the way toward out, then keeps that hue and saturation
	 * with value and alpha set to 0.5.
	 */
	Color2 blendColor(final Color2 in, final Color2 out, final float input)
	{
		final float boost= input * input;
		Color2 c= in.blend(out, boost);
		final float[] cH= Color2.hsvToRgbArray(c.getHue(), c.getSaturation(), input);
		c= new Color2(cH[0], cH[1], cH[2], input);
		return c;
	}

	/**
	 * Normalises the curved, offset and clamped value to 0..1, then multiplies by it while the
	 * counter exceeds 1: power 2 turns 0.5 into 0.25, power 2.5 gives the cube, and power 1 or
	 * less leaves the value unchanged.
	 */
	private float warpValue(final float adjusted, final CurveType inCurve, final double minIn, final double maxIn, final double power, final double offset)
	{
		double warped= PitchMath.applyCurve(inCurve, adjusted);
		final double range= maxIn - minIn;
		warped= (Math.min(Math.max(warped + range * offset, minIn), maxIn) - minIn) / range;
		float test= (float)power;
		final double x= warped;
		while(test > 1)
		{
			warped*= x;
			test-- ;
		}
		return (float)warped;
	}

	@Override
	public void onDispose()
	{
		releaseBitmap();
		super.onDispose();
	}

	private void releaseBitmap()
	{
		if(bitmap != null)
		{
			bitmap.dispose();
			bitmap= null;
		}
	}

	private Rect createBounds()
	{
		return new Rect(0, 0, getWidth(), getHeight());
	}

	private void onModelEvent(final ModelEvent e)
	{
		refreshBounds();
	}
}
