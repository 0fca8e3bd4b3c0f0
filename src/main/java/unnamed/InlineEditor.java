package unnamed;

public interface InlineEditor {
    /** An editor, for the owner, of the kind given, opened in the view; null without a view. */
    static InlineEditor open(final Object owner, final InlineEditor view, final Object kind) {
        return view == null ? null : new Opened(owner, view, kind);
    }

    void show();

    /** An editor opened in a view: showing it shows the view with the editor in it. */
    final class Opened implements InlineEditor {
        private final Object owner;
        private final InlineEditor view;
        private final Object kind;
        private boolean shown;

        Opened(final Object owner, final InlineEditor view, final Object kind) {
            this.owner = owner;
            this.view = view;
            this.kind = kind;
        }

        public Object getOwner() {
            return owner;
        }

        public InlineEditor getView() {
            return view;
        }

        public Object getKind() {
            return kind;
        }

        public boolean isShown() {
            return shown;
        }

        @Override
        public void show() {
            shown = true;
            view.show();
        }
    }
}
