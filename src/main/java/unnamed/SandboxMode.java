package unnamed;

public interface SandboxMode {
}
