package unnamed;

public class FileCancelEvent {
}
