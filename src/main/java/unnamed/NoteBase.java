package unnamed;

public interface NoteBase {
    double getStart();

    int getPitch();

    Object getChannel();
}
