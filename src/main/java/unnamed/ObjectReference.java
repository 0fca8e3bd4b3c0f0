package unnamed;

/**
 * A reference a graph node holds to the object it takes its values from (AbstractNodeBase's
 * getReference); the source reference a MIDI destination graph pulls from is one
 * ({@link SourceReference}). The reference to one member of one object is the other
 * {@link com.drarovan.ramona.core.ObjectReference}.
 */
public interface ObjectReference {
}
