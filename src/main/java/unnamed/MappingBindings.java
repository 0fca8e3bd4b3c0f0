package unnamed;

import java.util.List;

/**
 * The bindings of a controller's mapping entries, in order, as its item collection hands them out.
 */
public class MappingBindings {
  private final List<Binding> items;

  public MappingBindings(final List<Binding> items) {
    this.items = items;
  }

  public List<Binding> getItems() {
    return items;
  }
}
