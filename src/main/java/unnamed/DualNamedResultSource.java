/*
 * Result source that exposes two property values, a primary and a secondary, each paired with its
 * own name.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyValue;

public interface DualNamedResultSource extends ResultSource {
   String getPrimaryName();

   PropertyValue getPrimaryValue();

   String getSecondaryName();

   PropertyValue getSecondaryValue();
}
