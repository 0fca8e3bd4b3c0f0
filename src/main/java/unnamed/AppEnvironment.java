package unnamed;

import java.io.File;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.MainApplication;

/**
 * Where code outside the application object reaches the running application: its event queue and
 * its folders.
 */
public final class AppEnvironment {

  private AppEnvironment() {
  }

  /** The application, whose event dispatch thread runs all document changes. */
  public static Application getEventQueue() {
    return Application.getInstance();
  }

  /** The folder that holds the saved states of plug-ins, inside the application's data folder. */
  public static File getPluginDataDir() {
    return new File(((MainApplication) Application.getInstance()).getDataDirectory(), "Plugin States");
  }
}
