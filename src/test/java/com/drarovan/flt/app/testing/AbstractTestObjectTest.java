/*
 * Checks AbstractTestObject through a minimal subclass. getWrapper runs a model-reading supplier
 * in model context and wraps its result in a new instance of the given class owned by the same
 * test. A null model gives no wrapper, and a result the class cannot hold is refused. reportError
 * records a failure on the owning test. Each test starts from a fresh registry holding one group
 * test.
 */
package com.drarovan.flt.app.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.testing.GroupTest;
import com.drarovan.base.testing.TestCase;
import com.drarovan.base.testing.TestRegistry;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AbstractTestObjectTest {

    static class Wrapper extends AbstractTestObject {
        final String model;

        Wrapper(final TestCase owner, final String model) {
            super(owner);
            this.model = model;
        }

        /**
         * The supplier's result becomes the new Wrapper's model with this wrapper's owner, so
         * "lane" in gives a Wrapper whose model is "lane".
         */
        Object wrapModel(final String value) {
            return getWrapper(() -> {
                // Models are read on the event thread only.
                assertTrue(isInModelContext());
                return value;
            }, Wrapper.class);
        }
    }

    private TestCase test;
    private Wrapper wrapper;

    @BeforeEach
    void registerTest() throws Exception {
        final TestRegistry registry = new TestRegistry();
        registry.registerTest(new GroupTest("owner"));
        // The owner is read back from the registry root's first child, so failures are counted on
        // the registered test.
        test = registry.getRootTest().getChildren().get(0);
        wrapper = new Wrapper(test, "root");
    }

    @Test
    void wrapsTheModelReadOnTheEventThread() {
        // Outside a getWrapper call the calling thread is not in model context.
        assertFalse(wrapper.isInModelContext());
        final Wrapper wrapped = (Wrapper) wrapper.wrapModel("lane");
        assertEquals("lane", wrapped.model);
        assertSame(test, wrapped.getOwner());
    }

    @Test
    void noModelGivesNoWrapper() {
        assertNull(wrapper.wrapModel(null));
    }

    @Test
    void refusesAWrapperThatCannotHoldTheModel() {
        // Wrapper takes only a String model, so an Integer result cannot be wrapped.
        assertThrows(IllegalArgumentException.class,
                () -> wrapper.getWrapper(() -> Integer.valueOf(3), Wrapper.class));
    }

    @Test
    void errorsAreReportedToTheTest() {
        wrapper.reportError("broken");
        // One reportError call adds exactly one failure to the owner.
        assertEquals(1, test.getFailures().size());
    }
}
