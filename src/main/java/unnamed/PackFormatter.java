package unnamed;

import com.drarovan.flt.app.AppServices;

/**
 * The text of a pack item in the running application: its one part is the key of the text.
 */
public class PackFormatter extends Formatter {

  private final AppServices services;
  private final String key;

  public PackFormatter(final AppServices services, final String key) {
    this.services = services;
    this.key = key;
    setParts(new Object[]{key});
  }

  public AppServices getServices() {
    return services;
  }

  public String getKey() {
    return key;
  }
}
