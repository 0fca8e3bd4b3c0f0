package com.drarovan.flt.tests_runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.testing.TestCase;
import com.drarovan.base.testing.TestCategory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import org.junit.jupiter.api.Test;

class DrarovanStudioTestsRunnerTest
{
    public static class Passing extends TestCase
    {
        @Override
        public String getTestName()
        {
            return "Passing";
        }

        @Override
        protected void doRun()
        {
            check("one is one", 1 == 1);
        }

        @Override
        public boolean isTestNode()
        {
            return true;
        }

        @Override
        protected void listChildren(Collection dest)
        {
            dest.add(new Failing());
        }
    }

    @TestCategory(category = "audio")
    public static class Failing extends TestCase
    {
        @Override
        public String getTestName()
        {
            return "Failing";
        }

        @Override
        protected void doRun()
        {
            check("two is three", 2 == 3);
        }

        @Override
        public boolean isTestNode()
        {
            return true;
        }

        @Override
        protected void listChildren(Collection dest)
        {
        }
    }

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final DrarovanStudioTestsRunner runner = new DrarovanStudioTestsRunner(new PrintStream(output, true, StandardCharsets.UTF_8));

    private String output()
    {
        return output.toString(StandardCharsets.UTF_8);
    }

    @Test
    void runsNamedTestsAndTheirChildrenAndCountsFailures()
    {
        assertEquals(1, runner.run(new String[] {Passing.class.getName()}));
        assertTrue(output().contains("PASSED Passing"));
        assertTrue(output().contains("FAILED Passing/Failing"));
        assertTrue(output().contains("two is three"));
    }

    @Test
    void categoryKeepsOnlyTestsOfThatCategory()
    {
        assertEquals(1, runner.run(new String[] {"--category", "Audio", Passing.class.getName(), Failing.class.getName()}));
        assertFalse(output().contains("Passing"));
    }

    @Test
    void testPathRunsOnlyThatTest()
    {
        assertEquals(1, runner.run(new String[] {"--test", "Passing/Failing", Passing.class.getName()}));
        assertFalse(output().contains("PASSED Passing"));
        assertTrue(output().contains("FAILED Failing"));
    }

    @Test
    void refusesWhatIsNotATestClass()
    {
        assertThrows(IllegalArgumentException.class, () -> runner.run(new String[] {String.class.getName()}));
        assertThrows(IllegalArgumentException.class, () -> runner.run(new String[] {"--test", "Missing", Passing.class.getName()}));
    }
}
