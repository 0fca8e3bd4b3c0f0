package unnamed;

public interface InstrumentNoteTarget {
}
