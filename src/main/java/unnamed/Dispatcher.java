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
  process(Object target);

  /**
   * By default the same as process; subclasses may override.
   */
  public Object
  processAll(Object target) {
    return process(target);
  }

  public abstract void
  execute(Object target,
          Object length,
          Object start,
          Object lowerBound,
          Object upperBound);

  /**
   * By default just forwards all five arguments to execute.
   */
  public void
  executeAll(Object target,
             Object length,
             Object start,
             Object lowerBound,
             Object upperBound) {
    execute(target, length, start, lowerBound, upperBound);
  }
}
