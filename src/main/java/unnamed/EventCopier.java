package unnamed;

public class EventCopier {
    // AA-TODO void copyUntil(double value)
}
