package unnamed;

public interface ClipEntry {
    boolean getTrack();

    double getStart();

    double getEnd();
}
