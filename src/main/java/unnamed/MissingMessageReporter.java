/*
 * Appends to the shared StringBuilder one line per missing parameter, giving the quoted parameter
 * name and the node's name.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;

class MissingMessageReporter implements ErrorListener {
  final StringBuilder buffer;

  MissingMessageReporter(StringBuilder builder) {
    buffer = builder;
  }

  @Override
  public void onMissing(DocumentNode node, String paramName, String messageId,
                        Object[] params) {
    // Reports that carry a message id add nothing.
    if (messageId == null) {
      buffer.append("\"");
      buffer.append(paramName);
      buffer.append("\" in ");
      buffer.append(node.getName());
      buffer.append("\n");
    }
  }
}
