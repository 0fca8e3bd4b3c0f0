package unnamed;

import com.drarovan.ramona.core.DocumentNode;

/**
 * Told of each text that a format pass looked up and did not find.
 */
interface ErrorListener {
    void onMissing(DocumentNode node, String paramName, String messageId, Object[] params);
}
