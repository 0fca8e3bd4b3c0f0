package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The settings of an element of a hardware section, as a model object held in the section's
 * element settings list. Its users call no members on it.
 */
public abstract class ElementSettings extends ModelObject {
   protected ElementSettings() {
   }
}
