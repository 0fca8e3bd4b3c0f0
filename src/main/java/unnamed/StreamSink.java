package unnamed;

/**
 * Where a console stream's lines end: each line becomes a message of the log.
 */
public class StreamSink {

   public StreamSink(ThreadedMessageLog log) {
      this.log = log;
   }

   public void accept(String line) {
      log.post(line);
   }

   public ThreadedMessageLog getLog() {
      return log;
   }

   private final ThreadedMessageLog log;
}
