package unnamed;

/**
 * Holds a return.
 */
public interface ReturnHolder {
   Return getBase();
}
