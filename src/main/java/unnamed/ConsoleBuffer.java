package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The lines of a console, each in its color; past the given number of lines the oldest is dropped.
 */
public class ConsoleBuffer {

   public ConsoleBuffer(int maxLines) {
      this.maxLines = maxLines;
   }

   public void append(String text, Color2 color) {
      lines.addLast(new Line(text, color));
      if (lines.size() > maxLines) {
         lines.removeFirst();
      }
   }

   private static final class Line {
      Line(String text, Color2 color) {
         this.text = text;
         this.color = color;
      }

      final String text;
      final Color2 color;
   }

   private final int maxLines;
   private final Deque<Line> lines = new ArrayDeque<>();
}
