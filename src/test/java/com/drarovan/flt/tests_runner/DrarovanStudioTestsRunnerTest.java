package com.drarovan.flt.tests_runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.testing.AnnotationBasedTest;
import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DrarovanStudioTestsRunnerTest
{
    public static class Suite extends AnnotationBasedTest
    {
        @TestMethod
        public void passes()
        {
            check("one is one", 1 == 1);
        }

        @TestMethod
        public void fails()
        {
            check("two is three", 2 == 3);
        }
    }

    @TestCategory(category = "audio")
    public static class Audio extends AnnotationBasedTest
    {
        @TestMethod
        public void plays()
        {
            check("four is five", 4 == 5);
        }
    }

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final DrarovanStudioTestsRunner runner = new DrarovanStudioTestsRunner(new PrintStream(output, true, StandardCharsets.UTF_8));

    private String output()
    {
        return output.toString(StandardCharsets.UTF_8);
    }

    @Test
    void runsTheTestMethodsOfNamedTestClassesAndCountsFailures()
    {
        assertEquals(1, runner.run(new String[] {Suite.class.getName()}));
        assertTrue(output().contains("PASSED Suite/passes"));
        assertTrue(output().contains("FAILED Suite/fails"));
        assertTrue(output().contains("two is three"));
    }

    @Test
    void categoryKeepsOnlyTestsOfThatCategory()
    {
        assertEquals(1, runner.run(new String[] {"--category", "Audio", Suite.class.getName(), Audio.class.getName()}));
        assertFalse(output().contains("Suite"));
    }

    @Test
    void testPathRunsOnlyThatTest()
    {
        assertEquals(1, runner.run(new String[] {"--test", "Suite/fails", Suite.class.getName()}));
        assertFalse(output().contains("passes"));
        assertTrue(output().contains("FAILED fails"));
    }

    @Test
    void refusesWhatIsNotATestClass()
    {
        assertThrows(IllegalArgumentException.class, () -> runner.run(new String[] {String.class.getName()}));
        assertThrows(IllegalArgumentException.class, () -> runner.run(new String[] {"--test", "Missing", Suite.class.getName()}));
    }
}
