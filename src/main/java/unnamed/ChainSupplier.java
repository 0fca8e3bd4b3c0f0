package unnamed;

import java.util.Collection;

/**
 * A device state that supplies chains (the chains of a drum machine, for example): all of them,
 * as resource suppliers.
 */
public interface ChainSupplier {
   Collection getAll();
}
