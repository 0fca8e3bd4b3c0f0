package unnamed;

import com.drarovan.extension.controller.api.ControllerHost;

import javax.script.Bindings;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

/**
 * Controller scripts written in JavaScript (files ending in .control.js), run by the Nashorn engine
 * through javax.script. A script sees its host as the global "host" and asks for the API version it
 * was written against with loadAPI(version).
 */
public class JavaScriptLanguage extends ScriptLanguage {
  public JavaScriptLanguage() {
  }

  /** A constant: the base class reads it while this object's fields are not set yet. */
  @Override
  public String getName() {
    return "js";
  }

  @Override
  public ScriptEngine createEngine() {
    return ScriptEngineInit.getManager().getEngineByName(getEngineId());
  }

  @Override
  protected String getEngineId() {
    return "nashorn";
  }

  @Override
  protected String getScriptSuffix() {
    return ".js";
  }

  /**
   * Evaluates the code in an engine looked up through the class loader of the given type, with the
   * bindings as the script's global scope, so what the code defines stays in the bindings.
   */
  @Override
  public void evaluate(String code, Class engineType, Bindings bindings) {
    ScriptEngine engine = new ScriptEngineManager(engineType.getClassLoader()).getEngineByName(getEngineId());
    try {
      engine.eval(code, bindings);
    } catch (ScriptException e) {
      handleException(e);
    }
  }

  /**
   * Hands the script its host as "host" and defines loadAPI, which refuses an API version above the
   * limit and else tells the host the version the script asks for.
   */
  @Override
  protected void initEngine(int limit, ScriptEngine engine, ControllerHost bindings) {
    engine.put("host", bindings);
    try {
      engine.eval("function loadAPI(version) {"
          + " if (version > " + limit + ") throw new Error('API version ' + version + ' is not supported; the latest is " + limit + "');"
          + " host.loadAPI(version); }");
    } catch (ScriptException e) {
      handleException(e);
    }
  }
}
