package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsFactory;

/**
 * A panel item widget that draws through a bitmap of its own: it reads the device state its model
 * names, and maps values into the bitmap along two axes. Each axis has a curve and bounds; the axis
 * that carries pitch maps through {@link #mapToRow} or {@link #mapToColumn}, the other carries the
 * drawn values, warped by power and offset by mix.
 */
public abstract class BitmapPanelItemWidget extends PanelItemWidget
{
	/**
	 * What gives the device state a bitmap item draws.
	 */
	public interface DeviceStateRef
	{
		DeviceStateHolder getValue();
	}

	private DeviceStateRef stateHolder;
	private GraphicsFactory bitmapFactory;
	private Orientation orientation= Orientation.HORIZONTAL;
	private CurveType horizontalCurve= CurveType.LINEAR;
	private CurveType verticalCurve= CurveType.LINEAR;
	private double horizontalMin;
	private double horizontalMax= 1.0;
	private double verticalMin;
	private double verticalMax= 1.0;
	private double power= 1.0;
	private double mix;

	protected BitmapPanelItemWidget()
	{
		super();
	}

	/**
	 * Binds the model; a model that gives a device state is where the state is read from.
	 */
	@Override
	protected void bind(final ModulationSource4 model)
	{
		super.bind(model);
		if(model instanceof DeviceStateRef)
		{
			stateHolder= (DeviceStateRef)model;
		}
	}

	/**
	 * Lays the panel item out once its model is bound.
	 */
	protected void initPanelLayout()
	{
		updateLayout();
	}

	public DeviceStateRef getStateHolder()
	{
		return stateHolder;
	}

	public void setStateHolder(final DeviceStateRef stateHolder)
	{
		this.stateHolder= stateHolder;
	}

	public GraphicsFactory getBitmapFactory()
	{
		return bitmapFactory;
	}

	public void setBitmapFactory(final GraphicsFactory bitmapFactory)
	{
		this.bitmapFactory= bitmapFactory;
	}

	public boolean isVertical()
	{
		return orientation == Orientation.VERTICAL;
	}

	public void setOrientation(final Orientation orientation)
	{
		this.orientation= orientation;
		updateLayout();
	}

	public double getPower()
	{
		return power;
	}

	public void setPower(final double power)
	{
		this.power= power;
		invalidate();
	}

	public double getMix()
	{
		return mix;
	}

	public void setMix(final double mix)
	{
		this.mix= mix;
		invalidate();
	}

	public CurveType getCurve(final Orientation axis)
	{
		return axis == Orientation.HORIZONTAL ? horizontalCurve : verticalCurve;
	}

	public void setCurve(final Orientation axis, final CurveType curve)
	{
		if(axis == Orientation.HORIZONTAL)
		{
			horizontalCurve= curve;
		}else
		{
			verticalCurve= curve;
		}
		invalidate();
	}

	public double getMinBound(final Orientation axis)
	{
		return axis == Orientation.HORIZONTAL ? horizontalMin : verticalMin;
	}

	public double getMaxBound(final Orientation axis)
	{
		return axis == Orientation.HORIZONTAL ? horizontalMax : verticalMax;
	}

	public void setAxisBounds(final Orientation axis, final double min, final double max)
	{
		if(axis == Orientation.HORIZONTAL)
		{
			horizontalMin= min;
			horizontalMax= max;
		}else
		{
			verticalMin= min;
			verticalMax= max;
		}
		invalidate();
	}

	/**
	 * The row of a value on the vertical axis: its bounds span the height, the maximum at the top.
	 */
	protected double mapToRow(final double value)
	{
		final double span= verticalMax - verticalMin;
		final double t= span == 0.0 ? 0.0 : (value - verticalMin) / span;
		return (1.0 - t) * (getHeight() - 1);
	}

	/**
	 * The column of a value on the horizontal axis: its bounds span the width, the minimum at the
	 * left.
	 */
	protected double mapToColumn(final double value)
	{
		final double span= horizontalMax - horizontalMin;
		final double t= span == 0.0 ? 0.0 : (value - horizontalMin) / span;
		return t * (getWidth() - 1);
	}
}
