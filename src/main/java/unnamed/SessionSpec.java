package unnamed;

import com.drarovan.ramona.core.ListProperty;

/**
 * What a session holds as a spec: the list of its items (a clip widget reads the items of its
 * clip's timeline from it).
 */
public interface SessionSpec {
    ListProperty getItems();
}
