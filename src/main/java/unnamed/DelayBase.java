package unnamed;

/**
 * Works out the offset, in pixels, at which content of a given pixel width is placed.
 */
public abstract class DelayBase {
   public abstract long calculate(long pxs);
}
