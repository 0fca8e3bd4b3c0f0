package unnamed;

import javax.script.ScriptEngineManager;

/**
 * Sets up the script engine look-up the script languages make their engines from: one manager,
 * made on the first call and shared after.
 */
public final class ScriptEngineInit {
  private static ScriptEngineManager manager;

  private ScriptEngineInit() {
  }

  public static synchronized void init() {
    if (manager == null) {
      manager = new ScriptEngineManager(ScriptEngineInit.class.getClassLoader());
    }
  }

  /** The shared manager, made first where init has not run yet. */
  public static synchronized ScriptEngineManager getManager() {
    init();
    return manager;
  }
}
