/*
 * Resource with an enabled flag, a settable boolean value and removable value listeners.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface BooleanSource extends Res {
   boolean isEnabled();

   boolean getBooleanValue();

   void setBooleanValue(boolean value);

   void addValueListener(ParameterValue listener);

   void removeValueListener(ParameterValue listener);
}
