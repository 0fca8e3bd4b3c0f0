package unnamed;

public interface NoteLed {
    /** The note LED a device shows its notes on when it names none of its own. */
    static NoteLed getDefault() {
        return Shared.INSTANCE;
    }

    /** The one note LED devices without their own share; it is also the output their definitions name. */
    final class Shared implements NoteLed, NoteLedOutput {
        static final Shared INSTANCE = new Shared();

        private Shared() {
        }
    }
}
