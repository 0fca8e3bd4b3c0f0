package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * A named stream whose text is written to a writer on a pool thread, piece after piece in the
 * order given, so that a caller never waits for the writer. (StreamWorker is the logger.)
 */
public class ConsoleStreamWorker {

   public ConsoleStreamWorker(Writer writer, Executor executor, String name) {
      this.writer = writer;
      this.executor = executor;
      this.name = name;
   }

   public String getName() {
      return name;
   }

   public Writer getWriter() {
      return writer;
   }

   /**
    * Queues the text; one drain task at a time writes what is queued.
    */
   public void write(String text) {
      synchronized (queue) {
         queue.add(text);
         if (running) {
            return;
         }
         running = true;
      }
      executor.execute(this::drain);
   }

   private void drain() {
      while (true) {
         String text;
         synchronized (queue) {
            text = queue.poll();
            if (text == null) {
               running = false;
               return;
            }
         }
         try {
            writer.write(text);
            writer.flush();
         } catch (IOException e) {
            Checks.errorHandler.handle(e);
         }
      }
   }

   @Override
   public String toString() {
      return name;
   }

   private final Writer writer;
   private final Executor executor;
   private final String name;
   private final Queue<String> queue = new ArrayDeque<>();
   private boolean running;
}
