package unnamed;

public interface TimeContext {
}
