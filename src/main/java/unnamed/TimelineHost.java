package unnamed;

public interface TimelineHost {
}
