package unnamed;

/**
 * A running instance of a device: the event handler the device's events and preset loads go to.
 */
public abstract class DeviceInstance extends AbstractEventHandler {

    /** An instance with no device behind it, as a placeholder device makes. */
    public static DeviceInstance createEmpty() {
        return new Empty();
    }

    /**
     * Loads nothing: it keeps the last event and load options handed to it until its handler runs,
     * which lets them go.
     */
    static final class Empty extends DeviceInstance {
        private HandlerEvent pendingEvent;
        private LoadOptions pendingOptions;

        @Override
        protected void runHandler() {
            this.pendingEvent = null;
            this.pendingOptions = null;
        }

        @Override
        public void handleEvent(final HandlerEvent event, final LoadOptions options) {
            this.pendingEvent = event;
            this.pendingOptions = options;
        }

        public HandlerEvent getPendingEvent() {
            return this.pendingEvent;
        }

        public LoadOptions getPendingOptions() {
            return this.pendingOptions;
        }

        @Override
        public AbstractSettings createCopy() {
            return new Empty();
        }
    }
}
