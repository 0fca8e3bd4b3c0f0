package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ObjectType {
    /** The list the object types gather their functions into (BorderThemeType). */
    List DEFAULT_FUNCTIONS = new ArrayList();

    /** The type of an object parameter that takes any kind of object: the kind ObjectKind gives by default. */
    DocumentObjectType INSTANCE = DocumentObjectType.DEFAULT;
}
