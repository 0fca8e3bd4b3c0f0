/*
 * Timer task that prints the thread group of the thread running it and then throws an Error out of
 * run.
 */
package unnamed;

import java.util.TimerTask;

class CrashingTimerTask extends TimerTask
{

  CrashingTimerTask(final CrashTester outer)
  {
    super();
    this.owner = outer;
  }

  // Deliberately crashes the timer thread
  @Override
  public void run()
  {
    System.out.println("Thread group on timer thread: " + Thread.currentThread().getThreadGroup().getName());

    throw new Error("Crash in Timer");
  }

  final CrashTester owner;
}
