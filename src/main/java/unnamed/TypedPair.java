/*
 * Public mutable pair of a LeftItem and a RightItem, stored without checks.
 */
package unnamed;

public class TypedPair {

	public LeftItem first;
	public RightItem second;

	public TypedPair(final LeftItem first, final RightItem second) {
		super();
		this.first = first;
		this.second = second;
	}
}
