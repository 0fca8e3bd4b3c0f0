/*
 * Keeps a static registry of script languages and finds one by a path's ".control.<name>" ending,
 * by file extension or by name; each lookup returns the first registered match or null. Subclasses
 * supply engines and evaluation. handleException rethrows script failures unchecked, preferring a
 * BankStateException, then a ScriptException's cause.
 */
package unnamed;

import com.drarovan.base.io.BaseIOException;
import com.drarovan.base.io.FileNames;
import com.drarovan.extension.controller.api.ControllerHost;

import java.util.ArrayList;
import java.util.List;

import javax.script.Bindings;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

public abstract class ScriptLanguage {
  private static final List REGISTRY = new ArrayList(4);

  /**
   * Set during construction by calling the abstract getName before subclass fields are
   * initialized, so getName must not read them. For name "js" this gives ".control.js".
   */
  private final String prefix = ".control." + getName();

  public static ScriptLanguage findBySuffix(String path) {
    for (Object aREGISTRY : REGISTRY) {
      ScriptLanguage next = (ScriptLanguage) aREGISTRY;
      assert AssertHelper.check(next.getName().toLowerCase().equals(next.getName()));
      if (path.endsWith(next.getPrefix())) {
        return next;
      }
    }
    return null;
  }

  public static ScriptLanguage findByFileName(String path) {
    return findByName(FileNames.getExtension(path));
  }

  public static ScriptLanguage findByName(String name) {
    // The query is lowercased, so "JS" finds "js"; registered names are expected in lower case, as
    // the assert checks.
    name = name.toLowerCase();
    for (Object aREGISTRY : REGISTRY) {
      ScriptLanguage next = (ScriptLanguage) aREGISTRY;
      assert AssertHelper.check(next.getName().toLowerCase().equals(next.getName()));
      if (next.getName().equals(name)) {
        return next;
      }
    }
    return null;
  }

  public static void register(ScriptLanguage lang) {
    assert AssertHelper.check(lang != null);
    // This check runs only with assertions enabled. Because lookups return the first match, a
    // later language with an already registered name is never returned.
    assert AssertHelper.check(!REGISTRY.contains(lang));
    REGISTRY.add(lang);
  }

  protected ScriptLanguage() {
  }

  public abstract String getName();

  public String getPrefix() {
    return prefix;
  }


  public abstract ScriptEngine createEngine();

  protected abstract String getEngineId();

  protected abstract String getScriptSuffix();

  public abstract void evaluate(String code, Class engineType, Bindings bindings);

  protected abstract void initEngine(int limit, ScriptEngine engine, ControllerHost bindings);

  public void handleException(Throwable throwable) {
    BankStateException bse = (BankStateException) ErrorFormatter.findCause(throwable, BankStateException.class);
    if (bse != null) {
      throw bse;
    }
    ScriptException scriptException = (ScriptException) ErrorFormatter.findCause(throwable, ScriptException.class);
    if (scriptException != null) {
      // unwrapException always throws, so the checks below run only when no ScriptException is
      // found.
      unwrapException(scriptException);
    }

    if (throwable instanceof RuntimeException) {
      throw (RuntimeException) throwable;
    }

    if (throwable instanceof Error) {
      throw (Error) throwable;
    }

    throw new RuntimeException("Unknown exception thrown by script", throwable);
  }

  static {
    // Runs once at class initialization, after REGISTRY exists, because static initializers run in
    // textual order.
    ScriptEngineInit.init();
  }

  protected void unwrapException(ScriptException throwable) {
    try {
      Throwable cause = throwable.getCause();
      if (cause instanceof BaseIOException) {
        throw (BaseIOException) cause;
      }
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw throwable;
    } catch (Throwable thrown) {
      // sneakyThrow never returns. Its RuntimeException return type lets this be a throw
      // statement, while the caught throwable, checked or not, propagates unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }


}
