package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * One mode of a profile: the model object that the profile's mode lists and its selected mode
 * refer to.
 */
public class Mode extends ModelObject {
  public static final Mode MANUAL = new Mode();
}
