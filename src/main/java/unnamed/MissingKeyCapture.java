package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import java.util.function.BiConsumer;

/**
 * Sends the keys missed by the format passes of a task on this thread to a listener, with the
 * document node among the formatted parts; a key formatted with no node is no node's and is not sent.
 */
final class MissingKeyCapture {
    private MissingKeyCapture() {
    }

    static void run(final ErrorListener listener, final Runnable task) {
        final BiConsumer<String, Object[]> previous = Formatter.MISSING.get();
        Formatter.MISSING.set((key, parts) -> {
            DocumentNode node = null;
            for (final Object part : parts) {
                if (part instanceof DocumentNode) {
                    node = (DocumentNode) part;
                }
            }
            if (node != null) {
                listener.onMissing(node, key, null, parts);
            }
        });
        try {
            task.run();
        } finally {
            Formatter.MISSING.set(previous);
        }
    }
}
