package unnamed;

public interface BackgroundLightElement {
    void setBackground(boolean flag);

    Object getLightState();
}
