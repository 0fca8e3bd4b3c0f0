package unnamed;

public interface ScriptHost {
}
