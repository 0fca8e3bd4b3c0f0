package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link EngineImpulseType} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class EngineImpulse extends ModelObject {
    String path;

    public String getPath() {
        return path;
    }

}
