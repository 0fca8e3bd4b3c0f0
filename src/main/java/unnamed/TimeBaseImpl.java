package unnamed;

public class TimeBaseImpl {
}
