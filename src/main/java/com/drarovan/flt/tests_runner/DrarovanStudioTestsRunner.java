package com.drarovan.flt.tests_runner;

import com.drarovan.base.testing.TestCase;
import com.drarovan.base.testing.TestRegistry;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the program's own tests without the test runner window (flag --run-tests): the arguments
 * name the test classes (TestCase subclasses with a constructor without arguments), optionally
 * "--category NAME" to keep only the tests of that category and "--test PATH" to run only the test
 * at that path. Each test's failures are printed; the process exits with 0 when all passed, else 1.
 */
public class DrarovanStudioTestsRunner
{
    public static void main(String[] args)
    {
        int failed;
        try {
            failed = new DrarovanStudioTestsRunner(System.out).run(args);
        }
        catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            // Exit code 2 marks bad arguments, as DrarovanStudioMain does for bad options.
            System.exit(2);
            return;
        }
        System.exit(failed == 0 ? 0 : 1);
    }

    public DrarovanStudioTestsRunner(PrintStream out)
    {
        this.out = out;
    }

    /**
     * Registers the named tests, runs them and returns how many failed.
     */
    public int run(String[] args)
    {
        TestRegistry registry = new TestRegistry();
        String category = null;
        String path = "";
        for (int i = 0; i < args.length; ++i) {
            if (args[i].equals("--category") && i + 1 < args.length) {
                category = args[++i];
            }
            else if (args[i].equals("--test") && i + 1 < args.length) {
                path = args[++i];
            }
            else {
                registry.registerTest(createTest(args[i]));
            }
        }
        registry.filterByCategory(category);
        TestCase test = registry.findTest(path);
        if (test == null) {
            throw new IllegalArgumentException("No test at path " + path);
        }
        return runTest(test, "");
    }

    /**
     * Runs a test, or the tests below a node, depth first; returns the number of failed tests.
     */
    public int runTest(TestCase test, String parentPath)
    {
        String path = parentPath.isEmpty() ? test.getTestName() : parentPath + "/" + test.getTestName();
        int failed = 0;
        if (!test.isTestNode()) {
            test.run();
            if (test.isPassed()) {
                out.println("PASSED " + path);
            }
            else {
                failed++;
                out.println("FAILED " + path);
                for (String failure : test.getFailures()) {
                    out.println("    " + failure);
                }
                if (test.shouldFail() && test.getFailures().isEmpty()) {
                    out.println("    expected to fail but passed");
                }
            }
            return failed;
        }
        List<TestCase> children;
        try {
            children = new ArrayList<>(test.getChildren());
        }
        catch (IOException e) {
            out.println("FAILED " + path + ": could not list its tests: " + e.getMessage());
            return failed + 1;
        }
        for (TestCase child : children) {
            failed += runTest(child, path);
        }
        return failed;
    }

    private static TestCase createTest(String className)
    {
        try {
            Class<? extends TestCase> testClass = Class.forName(className).asSubclass(TestCase.class);
            return testClass.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Not a test class: " + className, e);
        }
    }

    private final PrintStream out;
}
