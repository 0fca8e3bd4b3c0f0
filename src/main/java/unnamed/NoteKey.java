package unnamed;

public interface NoteKey {
    Object getChannel();

    boolean getKey();

    double getPitch();
}
