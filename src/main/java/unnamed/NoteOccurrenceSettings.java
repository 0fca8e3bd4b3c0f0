package unnamed;

public class NoteOccurrenceSettings {
}
