package unnamed;

public interface ToggleHost {
}
