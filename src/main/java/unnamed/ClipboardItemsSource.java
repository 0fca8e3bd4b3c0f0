package unnamed;

import java.util.List;

public abstract class ClipboardItemsSource {

    /** A source over the clipboard entries made for the clips, with the factory their tracks went to. */
    public static ClipboardItemsSource create(final List entries, final ClipboardFactory factory) {
        return new Entries(entries, factory);
    }

    /** The source a clip behavior makes: the entries it holds and the factory it made them for. */
    public static class Entries extends ClipboardItemsSource {
        private final List entries;
        private final ClipboardFactory factory;

        public Entries(final List entries, final ClipboardFactory factory) {
            this.entries = entries;
            this.factory = factory;
        }

        public List getEntries() {
            return entries;
        }

        public ClipboardFactory getFactory() {
            return factory;
        }
    }
}
