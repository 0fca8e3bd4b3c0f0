package unnamed;

public class EventCopier {
}
