package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Arranger-model proxies in their order: a project's, looked up by the model's name, and a track's
 * arrangerModels, which RenderingListListener keeps in step with an arranger-model list.
 */
public class ArrangerModelProxies {
  private final List<ArrangerModelProxy> proxies = new ArrayList<>();

  public void add(final ArrangerModelProxy proxy) {
    proxies.add(proxy);
  }

  public int count() {
    return proxies.size();
  }

  public ArrangerModelProxy get(final int index) {
    return proxies.get(index);
  }

  public ArrangerModelProxy remove(final int index) {
    return proxies.remove(index);
  }

  /** The first proxy whose name is the given one, or null when none has it. */
  public ArrangerModelProxy findByName(final String name) {
    for (final ArrangerModelProxy proxy : proxies) {
      if (proxy.getName().equals(name)) {
        return proxy;
      }
    }
    return null;
  }
}
