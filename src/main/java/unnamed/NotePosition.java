package unnamed;

public interface NotePosition {
    PointBuffer getValue();
}
