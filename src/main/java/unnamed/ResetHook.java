package unnamed;

public interface ResetHook {
}
