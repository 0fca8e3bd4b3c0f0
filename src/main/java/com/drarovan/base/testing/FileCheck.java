/*
 * Checks on a File, built on ObjectCheck. Each method either records a result with the test at
 * once or adds a validator, then returns this so checks chain. Existence and type checks choose
 * their validator from the file system's state at call time: a success validator when the path
 * already qualifies, otherwise a failing one carrying negation, strictness and the caller's stack
 * trace. Content checks first require the expected file to be present, then compare contents
 * directly or by running an action. Overrides of the base chaining methods return FileCheck, so
 * chains keep this type.
 */
package com.drarovan.base.testing;

import java.io.File;
import java.io.IOException;

import com.drarovan.base.io.FileUtils;
import unnamed.AssertUtil;
import unnamed.FileContentsValidator;
import unnamed.FileExistenceValidator;
import unnamed.FileExistsValidator;
import unnamed.FileSameContentValidator;
import unnamed.PathType;

public class FileCheck extends ObjectCheck
{
  public FileCheck(final TestCase test, final File file, final String description)
  {
    super(test, file, description);
  }

  public FileCheck(final TestCase test, final File file)
  {
    super(test, file);
  }

  public FileCheck and()
  {
    return (FileCheck) super.andAny();
  }

  public FileCheck asPresent()
  {
    return (FileCheck) super.asPresentAny();
  }

  public FileCheck asFile()
  {
    return (FileCheck) super.asFileAny();
  }

  public FileCheck isFile()
  {
    final File file = (File) mValue;
    // The stack trace for the failing validator is taken here, while the calling check is still on
    // the stack.
    if (file.isFile())
      addValidator(new FileExistsValidator(file, PathType.FILE));
    else
      addValidator(new FileExistenceValidator(file, PathType.FILE, mNegated, mStrict, Thread.currentThread().getStackTrace()));
    return this;
  }

  public FileCheck isDirectory()
  {
    final File file = (File) mValue;
    if (file.isDirectory())
      addValidator(new FileExistsValidator(file, PathType.DIRECTORY));
    else
      addValidator(new FileExistenceValidator(file, PathType.DIRECTORY, mNegated, mStrict, Thread.currentThread().getStackTrace()));
    return this;
  }

  public FileCheck doesNotExist()
  {
    return existsAs(false);
  }

  public FileCheck exists()
  {
    return existsAs(true);
  }

  public FileCheck existsAs(final boolean present)
  {
    // Absence is what a check for a missing file expects, so it is the negated argument of the
    // existence validator.
    asPresent().checkExistence(!present);
    return this;
  }

  private void checkExistence(boolean negated)
  {
    final File file = (File) mValue;
    // Example: doesNotExist on an existing path arrives with negated true and records a failure at
    // once, "exists" against "missing". A missing path with negated false gets a non-strict
    // existence validator.
    if (file.exists() && negated)
      mTest.recordCheck(file.getPath() + " does not exist", false, "exists", "missing");
    else if (file.exists())
      addValidator(new FileExistsValidator(file, PathType.FILE_OR_DIRECTORY));
    else
      addValidator(new FileExistenceValidator(file, PathType.FILE_OR_DIRECTORY, negated, false, Thread.currentThread().getStackTrace()));
  }

  public FileCheck assertExists()
  {
    return exists();
  }

  /**
   * Checks that the file holds nothing; a missing file holds nothing too.
   */
  public FileCheck assertEmpty()
  {
    length().isEqualTo(0L);
    return this;
  }

  public LongCheck length()
  {
    final File file = (File) mValue;
    // The LongCheck holds the length as its value; File.length gives 0 for a missing path, which
    // is how assertEmpty passes for one.
    return new LongCheck(mTest, file.length(), "File length of " + file.getPath());
  }

  public FileCheck hasSameContentAs(final File expected)
  {
    return hasSameContent(expected, false);
  }

  public FileCheck hasSameContent(final File expected, final boolean negated)
  {
    assert AssertUtil.check(expected != null);

    // The expected file's presence is checked and recorded on the test separately from this check.
    mTest.check(expected).asPresent();
    final File actual = (File) mValue;
    boolean check = false;
    try
    {
      check = FileUtils.contentsEqual(actual, expected);
    }
    catch (IOException ex)
    {
      // A read error is logged and counts as different contents, so the failing validator is
      // added.
      AssertUtil.LOG.warn("Error checking file contents are the same", ex);
    }
    if (check)
    {
      addValidator(new FileSameContentValidator(description, expected, actual));
    }
    else
    {
      addValidator(new FileContentsValidator(description, expected, actual, negated, false, Thread.currentThread().getStackTrace()));
    }
    return this;
  }

  public FileCheck hasSameContentOrRun(final File expected, final Runnable action)
  {
    return hasSameContentOrRunFlag(expected, action, false);
  }

  /**
   * The file is equivalent to the expected one when the comparison runs without a failed check,
   * as hasSameContentOrRun decides it.
   */
  public FileCheck isEquivalentTo(final File expected, final Runnable comparison)
  {
    return hasSameContentOrRun(expected, comparison);
  }

  public FileCheck hasSameContentOrRunFlag(final File expected, final Runnable action, final boolean negated)
  {
    mTest.check(expected).asPresent();
    // The outcome depends only on whether the action ran without a failed check; the two files are
    // named in the validator but not compared here.
    if (mTest.checkSuccessful(action))
    {
      addValidator(new FileSameContentValidator(description, expected, (File) mValue));
    }
    else
    {
      addValidator(new FileContentsValidator(description, expected, (File) mValue, negated, false, Thread.currentThread().getStackTrace()));
    }
    return this;
  }

  @Override
  public ObjectCheck asFileAny()
  {
    // These overrides make calls through the ObjectCheck and BackBuffer types reach the FileCheck
    // versions, so chains keep file-specific behaviour.
    return asFile();
  }

  @Override
  public ObjectCheck asPresentAny()
  {
    return asPresent();
  }

  @Override
  public ObjectCheck andAny()
  {
    return and();
  }

  @Override
  public BackBuffer andBase()
  {
    return and();
  }
}
