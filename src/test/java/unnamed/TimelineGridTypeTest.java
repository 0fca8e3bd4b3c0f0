/*
 * Checks that the timeline grid type offers one option per grid division, in the enum's order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TimelineGridTypeTest {

	@Test
	void offersTheGridDivisionsInOrder() {
		assertEquals(TimelineGridDivision.values().length, TimelineGridType.INSTANCE.getOptionCount());
		// QUARTERS is option 4 of the offered list.
		assertEquals(4, TimelineGridType.INSTANCE.indexOf(TimelineGridDivision.QUARTERS));
	}
}
