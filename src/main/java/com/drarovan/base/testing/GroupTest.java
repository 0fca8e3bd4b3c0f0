/*
 * Test node that only groups other tests. It runs nothing itself and lists its children, which can
 * be added, sorted by name, and filtered by annotation category or by a predicate.
 */
package com.drarovan.base.testing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class GroupTest extends TestCase
{
  public GroupTest(final String name)
  {
    mName = name;
  }

  @Override
  public String getTestName()
  {
    return mName;
  }

  @Override
  protected void doRun()
  {
  }

  public void addTest(final TestCase test)
  {
    mChildTests.add(test);
  }

  public void sortTestsByName()
  {
    // List.sort is stable, so tests with equal names keep the order they were added in.
    mChildTests.sort(Comparator.comparing(TestCase::getTestName));
  }

  public void filterTestsByCategory(String category) {
    // A null or empty category keeps every test. Otherwise tests without @TestCategory are
    // removed, and annotated ones stay only on a case-insensitive match; for example "ui" keeps
    // category "UI".
    if (category != null && !category.isEmpty()) {
      mChildTests.removeIf(test -> {
        // Read from the test's runtime class only, since TestCategory is not marked @Inherited.
        TestCategory annotation = test.getClass().getAnnotation(TestCategory.class);
        if (annotation != null) {
          return !category.equalsIgnoreCase(annotation.category());
        }
        return true;
      });
    }
  }

  public List<TestCase> retainTests(final Predicate<TestCase> filter)
  {
    mChildTests.removeIf(test -> !filter.test((TestCase) test));
    // Returns a copy, so changing the result does not change the group's children.
    return new ArrayList<>(mChildTests);
  }

  @Override
  public boolean isTestNode()
  {
    return true;
  }

  @Override
  protected void listChildren(final Collection dest)
  {
    dest.addAll(mChildTests);
  }

  private final String mName;
  private List mChildTests = new ArrayList();
}
