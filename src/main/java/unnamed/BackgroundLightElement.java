/*
 * A hardware light with a background flag and a readable light state.
 */
package unnamed;

public interface BackgroundLightElement extends com.drarovan.extension.controller.api.HardwareLight {
    void setBackground(boolean flag);

    BackgroundLightState getLightState();
}
