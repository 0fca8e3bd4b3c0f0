/*
 * A named action built from a name and a consumer, both passed unchanged to NamedAction.
 */
package unnamed;

import java.util.function.Consumer;

public class ConsumerBoundAction extends NamedAction {
	public ConsumerBoundAction(String name, Consumer actionConsumer) {
		super(name, actionConsumer);
	}
}
