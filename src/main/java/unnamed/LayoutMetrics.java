package unnamed;

import com.drarovan.base.geom.Margins;
import com.drarovan.base.geom.Shape;
import com.drarovan.flt.widget.core.timeline.Metrics;

/**
 * Size, padding and insets for layout: the bounds a renderer lays its items out in.
 */
public interface LayoutMetrics extends Metrics, Shape
{
    int getWidth();


    int getHeight();


    int getPadding();


    Margins getInsets();

}
