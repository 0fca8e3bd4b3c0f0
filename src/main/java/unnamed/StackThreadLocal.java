/*
 * Thread-local whose initial value is a new Stack, so each thread gets its own stack on first
 * access.
 */
package unnamed;

import java.util.Stack;

class StackThreadLocal extends ThreadLocal
{
  protected Stack createStack()
  {
    return new Stack();
  }

  @Override
  protected Object initialValue()
  {
    return createStack();
  }
}
