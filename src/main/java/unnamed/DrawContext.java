package unnamed;

/**
 * The context a widget draws a timeline item in: the fill it paints with.
 */
public interface DrawContext {
   /** Sets the fill the next shapes are painted with. */
   void setFill(Color2 fill);
}
