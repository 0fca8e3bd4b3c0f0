/*
 * Read and write access to a time range's value, label, range and duration.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface TimeRangeValue extends Res {
   double getValue();

   String getLabel();

   DeviceStateHolder getRange();

   void setValue(double val);

   int getDuration();
}
