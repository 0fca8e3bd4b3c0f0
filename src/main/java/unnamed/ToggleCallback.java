package unnamed;

public interface ToggleCallback {
    void onRelease();
}
