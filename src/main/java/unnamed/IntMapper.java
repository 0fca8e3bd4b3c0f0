package unnamed;

/**
 * Maps an int key to an int, such as a recorded controller key to the index of its parameter.
 */
public interface IntMapper {
  int get (int key);
}
