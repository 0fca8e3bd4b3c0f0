package unnamed;

public class IdleStartTask {
}
