/*
 * Unnamed top group of a registry's tests, through which the tree reaches its TestRegistry.
 */
package com.drarovan.base.testing;

class RootTest extends GroupTest
{
  public RootTest(final TestRegistry registry)
  {
    super("");
    mTestRegistry = registry;
  }

  @Override
  public TestRegistry getTestRegistry()
  {
    return mTestRegistry;
  }

  private final TestRegistry mTestRegistry;
}
