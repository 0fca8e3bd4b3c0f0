package unnamed;

public abstract class Dispatcher {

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
