package unnamed;

import com.drarovan.extension.controller.UsbEndpointMatcher;

import java.util.function.Predicate;

/**
 * Result of matching the endpoints of a USB interface against an endpoint matcher.
 */
public class UsbEndpointMatch {
	private final UsbEndpointDescriptor endpoint;
	private final UsbEndpointMatcher matcher;

	/**
	 * Returns the Nth endpoint that satisfies the expression, N being the match occurrence, or null
	 * if none does; a bad expression becomes IllegalStateException.
	 */
	static UsbEndpointMatch find(UsbEndpointDescriptor[] endpoints, UsbEndpointMatcher matcher, UsbExpressionCompiler compiler) {
		Predicate predicate;
		try {
			predicate = compiler.compile(matcher.getExpression());
		} catch (UsbExpressionException e) {
			throw new IllegalStateException(e);
		}

		int occurrence = 1;
		for (UsbEndpointDescriptor descriptor : endpoints) {
			if (predicate.test(descriptor)) {
				if (occurrence == matcher.getMatchOccurrence()) {
					return new UsbEndpointMatch(descriptor, matcher);
				}
				occurrence++;
			}
		}
		return null;
	}

	private UsbEndpointMatch(UsbEndpointDescriptor endpoint, UsbEndpointMatcher matcher) {
		this.endpoint = endpoint;
		this.matcher = matcher;
	}

	public UsbEndpointDescriptor getEndpoint() {
		return endpoint;
	}

	public UsbEndpointMatcher getMatcher() {
		return matcher;
	}
}
