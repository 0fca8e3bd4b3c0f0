package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ObjectType {
    /** The list the object types gather their functions into (BorderThemeType). */
    List DEFAULT_FUNCTIONS = new ArrayList();
}
