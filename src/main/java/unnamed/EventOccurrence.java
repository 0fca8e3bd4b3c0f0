package unnamed;

public class EventOccurrence {
}
