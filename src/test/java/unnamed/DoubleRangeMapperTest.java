/*
 * Checks that after DoubleRangeMapper sets a range whose start is fixed at 0.2, reading it back
 * gives the start plus the stored amount.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DoubleRangeMapperTest {
    @Test
    void readAfterSetGivesStartPlusLengthWhenTheRangeStartsElsewhere() {
        final RangeValue range = new RangeValue() {
            private double amount;

            public double getStart() {
                return 0.2;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(final double amount) {
                this.amount = amount;
            }
        };

        // The read-back of 0.7 is 0.2 plus the amount, so execute has to store 0.5 even though the
        // range starts at 0.2.
        DoubleRangeMapper.INSTANCE.execute(range, 0.3, 0.4, 0.0, 1.0);

        assertEquals(0.7, (Double) DoubleRangeMapper.INSTANCE.process(range), 1e-9);
    }
}
