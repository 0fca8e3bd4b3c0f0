package unnamed;

import java.io.Writer;
import java.util.function.Consumer;

/**
 * A writer that hands each line written to it, without its line end, to a sink; a flush hands on
 * the text of a line not ended yet.
 */
public class StreamWriter extends Writer {

   public StreamWriter(StreamSink sink) {
      this.sink = sink;
   }

   @Override
   public void write(char[] chars, int offset, int length) {
      synchronized (lock) {
         for (int i = offset; i < offset + length; i++) {
            char c = chars[i];
            if (c == '\n') {
               emit();
            } else if (c != '\r') {
               line.append(c);
            }
         }
      }
   }

   @Override
   public void flush() {
      synchronized (lock) {
         if (line.length() > 0) {
            emit();
         }
      }
   }

   @Override
   public void close() {
      flush();
   }

   public StreamSink getSink() {
      return sink;
   }

   /**
    * Hands the shared output settings to the given step, which may read and replace what they hold;
    * the steps run one at a time.
    */
   public static void configure(Consumer<Settings> step) {
      synchronized (SETTINGS) {
         step.accept(SETTINGS);
      }
   }

   /**
    * The output settings: the formatter that turns an error into the text of its stack trace.
    */
   public static final class Settings {
      private StackTraceFormatter formatter = StackTraceFormatter.DEFAULT;

      public StackTraceFormatter getFormatter() {
         return formatter;
      }

      public void setFormatter(StackTraceFormatter formatter) {
         this.formatter = formatter;
      }
   }

   private static final Settings SETTINGS = new Settings();

   private void emit() {
      String text = line.toString();
      line.setLength(0);
      sink.accept(text);
   }

   private final StreamSink sink;
   private final StringBuilder line = new StringBuilder();
}
