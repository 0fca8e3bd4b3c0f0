package unnamed;

public interface TimeSegment {
    double getStart();

    Object getLength();
}
