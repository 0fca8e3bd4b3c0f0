/*
 * Warp element exposing a double parameter, start and end values, a speed and a label.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;

public interface TimeWarpSource extends WarpElement
{
    DoubleValueParameter getParameter();
    double getStartValue();
    double getEndValue();
    double getSpeed();
    String getLabel();
}
