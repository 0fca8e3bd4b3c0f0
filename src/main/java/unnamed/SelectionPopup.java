package unnamed;

public interface SelectionPopup {
    /** The properties popup of the owner's selection. */
    static SelectionPopup create(final Object owner) {
        return new ForOwner(owner);
    }

    void show();

    /** The properties popup of one owner's selection. */
    final class ForOwner implements SelectionPopup {
        private final Object owner;
        private boolean shown;

        ForOwner(final Object owner) {
            this.owner = owner;
        }

        public Object getOwner() {
            return owner;
        }

        public boolean isShown() {
            return shown;
        }

        @Override
        public void show() {
            shown = true;
        }
    }
}
