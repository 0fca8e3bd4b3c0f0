package unnamed;

/**
 * Holds the objects of a slot; an empty slot holds none.
 */
public interface SlotHolder {
   boolean isPresent();

   Object getAt(int index);
}
