package unnamed;

import java.util.List;

/**
 * The nodes of a device graph's model, of whatever kind each is: its users take them as the kind
 * they need.
 */
public interface NodeCollection {
  List getObjects();
}
