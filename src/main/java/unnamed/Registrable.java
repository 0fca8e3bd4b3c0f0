package unnamed;

/**
 * Marker interface that extends CoreObject and declares no members of its own.
 */
public abstract interface Registrable
  extends CoreObject
{}
