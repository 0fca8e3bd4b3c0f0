package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.Map;

/**
 * A reference to a parameter, as a modulation targets it: it tells whether it lies inside an
 * object and gives the reference it becomes when the objects are replaced by those of the map.
 */
public interface ParameterReference {

  boolean belongsTo(Res object);

  Object remap(Map objectMap);
}
