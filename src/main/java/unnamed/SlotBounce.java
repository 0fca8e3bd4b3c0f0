package unnamed;

/**
 * A clip slot's bounce: its skipper tells the renderers whether the slot is left undrawn.
 */
public class SlotBounce {
    private final Skipper skipper = new Skipper();

    public Skipper getSkipper() {
        return skipper;
    }

    /** Whether drawing the slot is skipped; a held flag, off when made. */
    public static class Skipper {
        private boolean skipped;

        public boolean isSkipped() {
            return skipped;
        }

        public void setSkipped(final boolean skipped) {
            this.skipped = skipped;
        }
    }
}
