/*
 * Picks from a device's interface descriptors the one a UsbInterfaceMatcher selects, together with
 * its matched endpoints. find tests interfaces in array order against the compiled expression and
 * the endpoint matchers, returning the Nth that passes both, N being the matcher's match
 * occurrence counted from 1.
 */
package unnamed;

import com.drarovan.extension.controller.UsbEndpointMatcher;
import com.drarovan.extension.controller.UsbInterfaceMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class UsbInterfaceMatch {
	private final UsbInterfaceDescriptor usbInterface;
	private final UsbInterfaceMatcher matcher;
	private final List endpoints;

	static UsbInterfaceMatch find(UsbInterfaceDescriptor[] interfaces, UsbInterfaceMatcher matcher, UsbExpressionCompiler compiler) {
		Predicate predicate;
		try {
			// A compile failure surfaces as an IllegalStateException wrapping the
			// UsbExpressionException.
			predicate = compiler.compile(matcher.getExpression());
		} catch (UsbExpressionException e) {
			throw new IllegalStateException(e);
		}

		// Only interfaces whose endpoints all match count towards the requested occurrence
		int occurrence = 1;

		for (UsbInterfaceDescriptor descriptor : interfaces) {
			if (predicate.test(descriptor)) {
				List acceptedEndpoints = matchEndpoints(descriptor.endpoints, matcher.getEndpointMatchers(), compiler);

				if (acceptedEndpoints != null) {
					// Example: occurrence 2 over A (passes), B (an endpoint missing), C (passes)
					// counts A as 1, skips B and returns C; an occurrence below 1 never matches,
					// giving null.
					if (occurrence == matcher.getMatchOccurrence()) {
						return new UsbInterfaceMatch(descriptor, matcher, acceptedEndpoints);
					}

					occurrence++;
				}
			}
		}

		return null;
	}

	// Returns null unless every endpoint matcher finds an endpoint
	private static List matchEndpoints(UsbEndpointDescriptor[] endpoints, UsbEndpointMatcher[] endpointMatchers, UsbExpressionCompiler compiler) {
		// With no endpoint matchers the list stays empty but non-null, so the interface is
		// accepted.
		List endpointMatches = new ArrayList<>(endpointMatchers.length);
		UsbEndpointMatcher[] matcherArray = endpointMatchers;
		int count = endpointMatchers.length;

		for (int index = 0; index < count; ++index) {
			UsbEndpointMatcher endpointMatcher = matcherArray[index];
			UsbEndpointMatch endpointMatch = UsbEndpointMatch.find(endpoints, endpointMatcher, compiler);
			if (endpointMatch == null) {
				return null;
			}

			endpointMatches.add(endpointMatch);
		}

		return endpointMatches;
	}

	private UsbInterfaceMatch(UsbInterfaceDescriptor interfaceDescriptor, UsbInterfaceMatcher matcher, List endpointMatches) {
		usbInterface = interfaceDescriptor;
		this.matcher = matcher;
		endpoints = endpointMatches;
	}

	public UsbInterfaceDescriptor getUsbInterface() {
		return usbInterface;
	}

	public UsbInterfaceMatcher getMatcher() {
		return matcher;
	}

	public List getEndpoints() {
		// Read-only view of the stored list, not a copy.
		return Collections.unmodifiableList(endpoints);
	}
}
