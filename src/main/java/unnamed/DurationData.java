package unnamed;

public interface DurationData {
    Object getPosition();

    Object getLength();
}
