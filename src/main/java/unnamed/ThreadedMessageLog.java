/*
 * Named console log that appends each message to its ConsoleBuffer in a color chosen by message
 * type, and touches the buffer only on the event-dispatch thread. A call made on that thread
 * delivers at once. From any other thread the message is queued in pending, and at most one drain
 * at a time is scheduled with asyncExec. A drain moves pending into batch, releases the permits
 * and delivers outside the lock. A semaphore of 100 permits caps the queue, so a posting thread
 * blocks while 100 messages are waiting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class ThreadedMessageLog {

   public ThreadedMessageLog(String name) {
      this.name = name;
   }

   public void post(String message) {
      dispatch(new NamedRef(message, MessageType.MESSAGE));
   }

   public void dispatch(NamedRef message) {
      if (Display2.getDefault().isEventDispatchThread()) {
         deliver(message);
      } else {
         try {
            // at most 100 messages may wait for the event thread
            permits.acquire();
            synchronized (pending) {
               pending.add(message);
               // The flag is cleared under the same lock in drainQueue, so a message queued after
               // that point schedules a new drain instead of being left behind.
               if (!scheduled) {
                  scheduled = true;
                  Display2.getDefault().asyncExec(this::drainQueue);
               }
            }
         } catch (InterruptedException e) {
            // An interrupted wait drops the message without queuing it and reports the exception
            // to Checks.errorHandler.
            Checks.errorHandler.handle(e);
         }
      }
   }

   private void drainQueue() {
      assert Checks.isTrue(Display2.getDefault().isEventDispatchThread());
      assert Checks.isTrue(scheduled);
      synchronized (pending) {
         // The batch list is reused across drains and is empty on entry, because the previous
         // drain cleared it.
         if (batch == null) {
            batch = new ArrayList<>(pending);
         } else {
            assert Checks.isTrue(batch.isEmpty());
            batch.addAll(pending);
         }

         // Gives back one permit for each message in the queue being emptied, as each queued
         // message holds exactly one permit.
         permits.release(pending.size());
         pending.clear();
         scheduled = false;
      }

      // Delivery runs outside the lock, so other threads can keep queuing while this batch is
      // appended.
      for (NamedRef message : (List<NamedRef>) batch) {
         deliver(message);
      }

      batch.clear();
      assert Checks.isTrue(batch.isEmpty());
   }

   private void deliver(NamedRef message) {
      assert Checks.isTrue(Display2.getDefault().isEventDispatchThread());
      Color2 color = null;
      // A message type other than these three leaves color null.
      switch (message.getValue()) {
         case MESSAGE:
            color = Color2.LIGHT_GRAY;
            break;
         case ERROR:
            color = Color2.RED;
            break;
         case USER_INPUT:
            color = Color2.ORANGE;
      }

      buffer.append(message.getName(), color);
   }

   public ConsoleBuffer getBuffer() {
      return buffer;
   }

   public String getName() {
      return name;
   }

   public void setCallback(ConsoleCallback callback) {
      this.callback = callback;
   }

   public ConsoleCallback getCallback() {
      return callback;
   }

   public void notifyRestart(ThreadedMessageLog log) {
      // With no callback set, the restart is ignored.
      if (callback != null) {
         callback.onEvent(log, "restart");
      }
   }

   public ConsoleStreamWorker getStream() {
      return stream;
   }

   private ConsoleBuffer buffer = new ConsoleBuffer(500);
   private String name;
   private ConsoleCallback callback;
   /**
    * The stream worker writes into a StreamSink wrapping this log and runs on the Display2
    * executor.
    */
   private ConsoleStreamWorker stream =
      new ConsoleStreamWorker(
         new StreamWriter(new StreamSink(this)), Display2.getExecutor(), "ConsoleStream");
   private final Semaphore permits = new Semaphore(100);
   private final List pending = new ArrayList();
   private List batch;
   private boolean scheduled;
}
