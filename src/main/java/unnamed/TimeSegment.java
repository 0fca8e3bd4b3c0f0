package unnamed;

public interface TimeSegment {
    double getStart();

    double getLength();
}
