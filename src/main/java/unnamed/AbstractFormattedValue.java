/*
 * Base for formatted values; getFormattedString throws UnimplementedException unless a subclass
 * overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.UnimplementedException;

public abstract class AbstractFormattedValue extends AbstractValueBase implements FormattedValue {
   protected AbstractFormattedValue() {

   }

   
   public String getFormattedString() {
      throw new UnimplementedException("get_formatted_string is not implemented");
   }
}
