package unnamed;

/**
 * A component of a device graph that is saved and loaded by its id.
 */
public interface Persistable {
  /** The id the component is saved under, unique within its graph. */
  String getId();

  /** Told when a load leaves the component out, so that it settles on its own state. */
  void finish();
}
