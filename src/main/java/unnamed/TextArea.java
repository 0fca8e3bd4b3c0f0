package unnamed;

/**
 * A multi-line text field that edits the text of a buffer. The text sits in a frame, which
 * draws the border and insets around it.
 */
public class TextArea extends Target {
   private final AbstractTextBuffer buffer;
   private final BooleanPropertyHost frame = BooleanPropertyHost.create();

   protected TextArea(final AbstractTextBuffer buffer) {
      this.buffer = buffer;
      addChildWidget(frame);
   }

   public static TextArea create(final AbstractTextBuffer buffer) {
      return new TextArea(buffer);
   }

   public AbstractTextBuffer getBuffer() {
      return buffer;
   }

   /** The frame around the text. */
   public BooleanPropertyHost getContainer() {
      return frame;
   }
}
