package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Maps a time given for an object (such as an audio event) to the time the object plays at.
 */
public interface TimeMapping {

   double map(ModelObject object, double time);
}
