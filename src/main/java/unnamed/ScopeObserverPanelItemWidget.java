/*
 * Draws a stereo peak waveform from a ScopeSource's data and listens to that source: each event is
 * read as an ObserverState, which sets a flag and triggers a repaint. The source is attached in
 * initFrom when the model's state holder is a ScopeSource. Its usage is acquired while the widget
 * is active and released on deactivation, and the source is detached after the parent's disposal.
 * Drawing runs only when a source exists and the flag is set.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.renderer.WaveformRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TransformAware;

import java.util.Arrays;

public class ScopeObserverPanelItemWidget extends ScopeObserverPanelItemBase implements  IScopeObserverPanelItemWidget,
	ParameterValue
{
	private ScopeSource scopeSource;
	private boolean suppressed= false;

	public static ScopeObserverPanelItemWidget create(final ScopeObserverItemModel source)
	{
		final ScopeObserverPanelItemWidget obj= new ScopeObserverPanelItemWidget();
		obj.initFrom(source);
		obj.onCreated();
		assert Checks.check(obj.isValid());
		return obj;
	}

	protected ScopeObserverPanelItemWidget()
	{
		super();
	}

	protected final void initFrom(final ScopeObserverItemModel source)
	{
		super.bind(source);
		initLayout();
		attachSource(source.getDeviceStateHolder());
	}

	/**
	 * Acquires usage here only if the widget is already active, since onActivate would have run
	 * before the source was known; the listener is added in every case.
	 */
	private void attachSource(final DeviceStateHolder dsHolder)
	{
		if(dsHolder instanceof ScopeSource)
		{
			scopeSource= (ScopeSource) dsHolder;
			scopeSource.addListener(this);
			if(isActive())
			{
				scopeSource.getUsage().acquire();
			}
		}
	}

	/**
	 * Releases only while active, so acquire and release stay paired, then drops the listener and
	 * the reference.
	 */
	private void detachSource(final DeviceStateHolder dsHolder)
	{
		if(isActive())
		{
			scopeSource.getUsage().release();
		}
		scopeSource.removeListener(this);
		scopeSource= null;
	}

	@Override
	protected void onActivate()
	{
		super.onActivate();
		if(scopeSource != null)
		{
			scopeSource.getUsage().acquire();
		}
	}

	@Override
	protected void onDeactivate()
	{
		if(scopeSource != null)
		{
			scopeSource.getUsage().release();
		}
		super.onDeactivate();
	}

	@Override
	public void onDispose()
	{
		super.onDispose();
		if(scopeSource != null)
		{
			detachSource((DeviceStateHolder) scopeSource);
		}
	}

	@Override
	protected void draw(final GraphicsContext g)
	{
		// Returns unless suppressed is true, which applyState sets when the state is not inactive.
		if(scopeSource == null || !suppressed)
		{
			return;
		}
		final int width= getWidth();
		final float[] scopeData= scopeSource.getScopeData();
		if(scopeData == null)
		{
			return;
		}

		final Color2 themeColor= getTheme().getColor((Target) this);
		final TransformAware paint= g.createLinearGradient(0, 0, width, 0);
		paint.applyTo(0, themeColor.scaleAlpha(0.1f));
		paint.applyTo(0.8, themeColor.scaleAlpha(0.5f));
		paint.applyTo(1, themeColor);
		g.setPaint(paint);

		final double timeScale= getTimeScale();
		final long height= getHeight();
		updateLayout();
		// Two columns per pixel, so width * 2 entries, each with a min and a max in vertData.
		final Color2[] fill= new Color2[width * 2];
		final Color2[] paintColor= new Color2[width * 2];
		final float[] vertData= new float[width * 2 * 2];
		Arrays.fill(fill, getFillColor());
		for(int i= 0; i < fill.length; i++ )
		{
			paintColor[i]= fill[i].blend(themeColor, 0.1f + i / ((float)fill.length - 1) * 0.9f);
		}

		final float vertRes= 2.0f / height * (float)timeScale;
		final float[] sampleL2= new float[2];
		final float[] sampleR2= new float[2];
		Arrays.fill(sampleL2, 0);
		Arrays.fill(sampleR2, 0);
		assert Checks.check(scopeData.length - 4 - width * 2 * 2 >= 0);
		for(int i= 0; i < width * 2; i++ )
		{
			// Reads pairs ending 4 floats before the end of the data: with width 100, i=0 reads at
			// length - 404 and i=199 at length - 6; the clamp keeps the pair inside the array.
			final int sP= scopeData.length - 4 - (width * 2 - i) * 2;
			assert Checks.check(sP >= 0);
			final int spClamped= MathUtil2.clamp(sP, 0, scopeData.length - 2);
			final float sampleL= scopeData[spClamped] * 0.85f;
			final float sampleR= scopeData[spClamped + 1] * 0.85f;
			float vMax= sampleR;
			float vMin= sampleL;
			final float vRange= vMax - vMin;
			if(vRange < vertRes)
			{
				// Increase range to be at least a pixel
				final float paddingAmount= (vertRes - vRange) / 2;
				vMax+= paddingAmount;
				vMin-= paddingAmount;
			}
			// Take max/min of current sample and the two previous samples

			vertData[i * 2]= Math.min(Math.min(vMin, sampleL2[0]), sampleL2[1]);
			vertData[i * 2 + 1]= Math.max(Math.max(vMax, sampleR2[0]), sampleR2[1]);

			// Shifts the two-sample history; because it starts at 0, the ranges of the first two
			// columns always include 0.
			sampleL2[1]= sampleL2[0];
			sampleR2[1]= sampleR2[0];
			sampleL2[0]= vMin;
			sampleR2[0]= vMax;
		}

		WaveformRenderer.drawPeakBlock(this, g, null, vertData, 2, fill, paintColor, 0, getWidth(), 0, getHeight(), 1.0, false, false);

		if(paint != null)
		{
			paint.dispose();
		}
	}

	public void applyState(final ObserverState param)
	{
		suppressed= !param.isInactive();
		if(suppressed)
		{
			
		}else
		{
			
		}
		
		repaint();
	}

	@Override
	public void eventOccurred(final Object event)
	{
		applyState((ObserverState)event);
	}
}
