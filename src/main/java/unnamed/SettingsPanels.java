package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * Makes the panels that show the settings of a topic of a document.
 */
public final class SettingsPanels {

    private SettingsPanels() {
    }

    /**
     * A panel for the topic's settings of the document: shown on its own or inside another
     * component (standalone false), and disabled when read-only.
     */
    public static Target create(final Topic topic, final boolean standalone, final boolean readOnly, final TimelineEditor document) {
        return new Panel(topic, standalone, readOnly, document);
    }

    /**
     * The settings panel of one topic of a document.
     */
    public static final class Panel extends Target {
        private final Topic topic;
        private final boolean standalone;
        private final boolean readOnly;
        private final TimelineEditor document;

        Panel(final Topic topic, final boolean standalone, final boolean readOnly, final TimelineEditor document) {
            this.topic = topic;
            this.standalone = standalone;
            this.readOnly = readOnly;
            this.document = document;
            setEnabled(!readOnly);
        }
    }
}
