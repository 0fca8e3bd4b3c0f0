/*
 * Marker interface that extends CoreObject and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public abstract interface Registrable
  extends CoreObject
{}
