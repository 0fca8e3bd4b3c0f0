package unnamed;

public class EventValueAccessor {
}
