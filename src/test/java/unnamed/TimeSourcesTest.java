/*
 * Checks three time sources against a fixed TimeContext. The default source takes its bounds from
 * the context's start and end times, the system source takes them from the context's min and max,
 * and the pitch source spans the MIDI keys 0 to 127 whatever the context.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TimeSourcesTest {

    /** A context spanning 16 to 48, which allows times down to 4. */
    private static final TimeContext CONTEXT = new TimeContext() {
        @Override
        public long startTime() {
            return 16L;
        }

        @Override
        public long endTime() {
            return 48L;
        }

        @Override
        public long length() {
            // 32 is endTime 48 minus startTime 16.
            return 32L;
        }

        @Override
        public long convert(final long value) {
            // Values pass through unchanged, so the bounds read back exactly as returned.
            return value;
        }

        @Override
        public long getMin() {
            return 4L;
        }

        @Override
        public long getMax() {
            return 48L;
        }
    };

    @Test
    void defaultReadsTheContextAndSystemClampsToItsLowestTime() {
        // The default source reads startTime and endTime, 16 and 48.
        assertEquals(16L, TimeSources.getDefault().getMinimum(CONTEXT));
        assertEquals(48L, TimeSources.getDefault().getMaximum(CONTEXT));
        // The system source reads getMin, which gives 4 rather than 16; its maximum is 48 either
        // way.
        assertEquals(4L, TimeSources.system().getMinimum(CONTEXT));
        assertEquals(48L, TimeSources.system().getMaximum(CONTEXT));
    }

    @Test
    void pitchSpansTheMidiKeysWhateverTheContext() {
        assertEquals(0L, TimeSources.pitch().getMinimum(CONTEXT));
        assertEquals(127L, TimeSources.pitch().getMaximum(CONTEXT));
        // The length counts keys inclusively: 127 - 0 + 1 = 128.
        assertEquals(128L, TimeSources.pitch().getLength(CONTEXT));
    }
}
