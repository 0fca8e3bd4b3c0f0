package unnamed;

public interface ToggleParam {
}
