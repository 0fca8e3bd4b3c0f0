package unnamed;

public class EventValueEdit {
}
