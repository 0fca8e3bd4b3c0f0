/*
 * Exposes a module's sample device, browser session state, name and untyped state.
 */
package unnamed;

public interface DeviceModule {
    AudioSampleDevice getSampleDevice();

    BrowserSessionState getBrowserSessionState();

    String getName();

    Object getState();
}
