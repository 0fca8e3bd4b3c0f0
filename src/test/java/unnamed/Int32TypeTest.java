/*
 * Checks that casting an Int32 value to Int64 evaluates to a Long.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.expression.ValueExpression;

import org.junit.jupiter.api.Test;

class Int32TypeTest {
    @Test
    void castToInt64GivesTheSameNumberAsLong() throws Exception {
        final Int32Type type = Int32Type.getInstance();

        // 7L makes the expected value a Long, so an Integer result would fail.
        assertEquals(7L, type.castTo(new ValueExpression(7), Int64Type.getInstance()).evaluate(null));
    }
}
