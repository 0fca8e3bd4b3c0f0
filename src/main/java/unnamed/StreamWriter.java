package unnamed;

import java.io.Writer;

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

   private void emit() {
      String text = line.toString();
      line.setLength(0);
      sink.accept(text);
   }

   private final StreamSink sink;
   private final StringBuilder line = new StringBuilder();
}
