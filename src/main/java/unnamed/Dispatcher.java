package unnamed;

public abstract class Dispatcher {

  /**
   * Begins a copy to the internal clipboard: what it held before is dropped, so a copy that
   * dispatches nothing leaves it empty.
   */
  public static void
  begin() {
    ClipboardStore.setContent(null);
  }

  /**
   * Puts the copied content (a paste operation built from it) on the internal clipboard, where a
   * paste asks for it by its type.
   */
  public static void
  dispatch(Object content) {
    ClipboardStore.setContent(content);
  }

  public abstract Object
  process(Object arg);

  /**
   * By default the same as process; subclasses may override.
   */
  public Object
  processAll(Object arg) {
    return process(arg);
  }

  public abstract void
  execute(Object arg0,
          Object arg1,
          Object arg2,
          Object arg3,
          Object arg4);

  /**
   * By default just forwards all five arguments to execute.
   */
  public void
  executeAll(Object arg0,
             Object arg1,
             Object arg2,
             Object arg3,
             Object arg4) {
    execute(arg0, arg1, arg2, arg3, arg4);
  }
}
