/*
 * Abstract node of a model tree. Ancestor queries walk getParent links upward until null. Debug
 * checks confirm that the node's context is active, unless a per-thread guard depth is set. Edits
 * go through the change methods, which check an optional condition, record a named change with the
 * context's recorder, run the edit and then commit. Deferred work is scheduled on the event-thread
 * dispatcher and skipped if the node is deleted before it runs. Posts fall back to a direct call
 * on the caller's thread when there is no dispatcher.
 */
package com.drarovan.ramona.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import unnamed.Action;
import unnamed.ActionName;
import unnamed.DebugSupport;
import unnamed.Envelope;
import unnamed.EventThreadDispatcher;
import unnamed.FailureCallback;
import unnamed.Localizer;
import unnamed.Checks3;
import unnamed.ItemFactory;
import unnamed.TextParts;
import unnamed.PhiIncoming;

public abstract class HierarchyNode extends ValueNode {

  public abstract ItemFactory getRootParameter();

  public abstract ItemFactory getTypeInfo();

  /**
   * Returns null at the root; the ancestor walks and getRoot stop there.
   */
  public abstract ModelObject getParent();

  public abstract boolean isDeleted();

  /**
   * Checks if this node has the specified object as an ancestor.
   */
  public boolean hasAncestor(ModelObject node) {
    assert Checks3.check((node != null));

    assert assertValid();

    // The walk starts at the parent, so a node is never its own ancestor. It ends only when
    // getParent returns null.
    for (ModelObject ancestor = getParent(); ancestor != null; ancestor = ancestor.getParent()) {
      if (ancestor == node) {
        return true;
      }
    }

    return false;
  }

  /**
   * Checks if this objects has one of the specified objects as an ancestor.
   */
  public boolean hasAnyAncestor(Collection collection) {
    // Each element must be a ModelObject, otherwise the cast throws ClassCastException.
    for (Object ancestor : collection) {
      if (hasAncestor((ModelObject) ancestor)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Checks if this objects has an ancestor that is an instance of the specified class.
   */
  public boolean hasAncestorOfType(Class cls) {
    // Returns true for an ancestor of cls or of any subclass, since findAncestor matches with
    // isAssignableFrom.
    return findAncestor(cls) != null;
  }

  /**
   * Finds the closest ancestor that is an instance of the specified class, or
   * {@code null} if there is none.
   */
  public <T> T findAncestor(Class<T> cls) {
    assert Checks3.check((cls != null));

    assert assertValid();

    for (ModelObject node = getParent(); node != null; node = node.getParent()) {

      // Because the walk goes upward, the first match is the closest ancestor; a subclass instance
      // matches a superclass argument.
      if (cls.isAssignableFrom(node.getClass())) {
        return cls.cast(node);
      }
    }

    return null;
  }

  /**
   * Like findAncestor, but the node itself is tested first and returned if it matches.
   */
  public Object findSelfOrAncestor(Class cls) {
    assert Checks3.check((cls != null));

    assert assertValid();

    if (cls.isAssignableFrom(this.getClass())) {
      return this;
    }

    return findAncestor(cls);
  }

  /**
   * Recurses once per level up to the node with no parent. At the root, the cast throws
   * ClassCastException if that node is not a ModelObject.
   */
  public ModelObject getRoot() {
    assert assertValid();

    ModelObject parent = getParent();

    if (parent == null) {
      return (ModelObject) this;
    }

    return parent.getRoot();
  }

  /**
   * A node without a context counts as active.
   */
  public boolean isActive() {
    PhiIncoming context = getContext();
    return (context == null) || context.isActive();
  }

  /** Per-thread nesting depth during which the activity check in assertValid is skipped. */
  private static final ThreadLocal threadGuardDepth = new ThreadLocal();

  /**
   * Meant to be called inside assert; returns true so the assert does not fail itself, while the
   * real check is the inner assertion that the node's tree is active.
   */
  public final boolean assertValid() {
    assert DebugSupport.isAssertionsEnabled();

    // While this thread has entered the guard at least once, the activity check is skipped
    // entirely.
    if (threadGuardDepth.get() != null) {
      return true;
    }

    // The tree's own activity: subclasses (timeline containers, devices) give isActive a flag of their own.
    assert Checks3.check(getContext() == null || getContext().isActive());

    return true;
  }

  /**
   * Asserts that this thread holds no guard depth. It returns true so it can be written inside an
   * assert.
   */
  public static boolean clearThreadGuard() {
    assert Checks3.check((threadGuardDepth.get() == null));
    return true;
  }

  /**
   * Increments this thread's depth, starting from 1: absent becomes 1, and 1 becomes 2. It returns
   * true so the call can sit inside an assert.
   */
  public static boolean enterThreadGuard() {
    Integer depth = (Integer) threadGuardDepth.get();

    if (depth == null) {
      threadGuardDepth.set(1);
    } else {
      threadGuardDepth.set(depth + 1);
    }

    return true;
  }

  /**
   * Must follow a matching enterThreadGuard. Without one, the stored value is null and unboxing it
   * throws NullPointerException.
   */
  public static boolean exitThreadGuard() {
    int value = (Integer) threadGuardDepth.get() - 1;

    assert Checks3.check((value >= 0));

    // Reaching zero removes the value, so assertValid sees the thread as unguarded again; going
    // from 2 to 1 keeps the guard.
    if (value == 0) {
      threadGuardDepth.set(null);
    } else {
      threadGuardDepth.set(value);
    }

    return true;
  }

  /**
   * Splits the text with TextParts into a name part and a type part.
   */
  protected final boolean isAllowed(String text, Set flags) {
    return isAllowed(TextParts.first(text), TextParts.second(text), flags);
  }

  /**
   * Only a recording context can refuse; with no context, or when not recording, the answer is
   * always true.
   */
  protected boolean isAllowed(String name, String type, Set flags) {
    assert Checks3.check((!name.isEmpty()));

    assert assertValid();

    PhiIncoming context = getContext();

    if ((context != null) && context.isRecording()) {
      return context.getRecorder().isAllowed(name, type, flags);
    }

    return true;
  }

  protected final boolean isAllowed(String text, CommentText... comments) {
    assert Checks3.check((!text.isEmpty()));

    assert assertValid();

    // Duplicate comments collapse in the set; calling with no comments passes an empty set.
    final Set flags = new HashSet(comments.length);

    for (int i = 0; i < comments.length; ++i) {
      flags.add(comments[i]);
    }

    return isAllowed(text, flags);
  }

  protected final void recordChange(String name, String detail) {
    recordChange(name, detail, false);
  }

  public final void change(ActionName change, Runnable runnable) {
    change(change, (BooleanSupplier) null, runnable);
  }

  public final void change(ActionName change, Runnable runnable, Envelope action2) {
    change(change, (BooleanSupplier) null, runnable);
    if (action2 != null) {
      action2.execute();
    }
  }

  /**
   * If the supplier returns false, nothing is recorded, run or committed. Otherwise the order is:
   * record the change, run the edit, commit. If the runnable throws, commitChanges is not reached.
   */
  public final void change(ActionName change, BooleanSupplier booleanSupplier, Runnable runnable) {
    if ((booleanSupplier != null) && !booleanSupplier.getAsBoolean()) {
      return;
    }
    // The plural localization is passed as the change name and the singular as its detail.
    recordChange((Localizer.DEFAULT.localizePlural(change)), (Localizer.DEFAULT.localizeSingular(change)));
    runnable.run();
    commitChanges();
  }

  public final void change(ActionName change, BooleanSupplier booleanSupplier, Runnable runnable,
      ModelObject added, PathElement moved) {
    if ((booleanSupplier != null) && !booleanSupplier.getAsBoolean()) {
      return;
    }
    // Same sequence as above, but the recorder also receives the added object and the moved path
    // element.
    recordChange((Localizer.DEFAULT.localizePlural(change)), (Localizer.DEFAULT.localizeSingular(change)),
        added, moved);
    runnable.run();
    commitChanges();
  }

  protected final void recordChange(String text, boolean flag) {
    recordChange(TextParts.first(text), TextParts.second(text), flag);
  }

  protected final void recordChange(String name, String detail, boolean flag) {
    assert Checks3.check((!name.isEmpty()));

    assert assertValid();

    // Runs before the context lookup, so it happens even when nothing is being recorded.
    ReferenceChecker.flushTracking();

    PhiIncoming context = getContext();

    if ((context != null) && context.isRecording()) {
      boolean allowed = context.getRecorder().recordChange(name, detail, flag);
      // The recorder's result must be true; a refusal fails the assertion when assertions are on
      // and is ignored otherwise.
      assert Checks3.check(allowed);
    }
  }

  protected final void recordChange(String text, ModelObject modelObject, PathElement pathElement) {
    recordChange(TextParts.first(text), TextParts.second(text), modelObject, pathElement);
  }

  /**
   * Unlike the variant with a flag, this one does not call ReferenceChecker.flushTracking before
   * recording.
   */
  protected final void recordChange(String name, String detail, ModelObject modelObject, PathElement pathElement) {
    assert Checks3.check((!name.isEmpty()));

    assert assertValid();

    PhiIncoming context = getContext();

    if ((context != null) && context.isRecording()) {
      boolean allowed = context.getRecorder().recordChange(name, detail, modelObject, pathElement);
      assert Checks3.check(allowed);
    }
  }

  public final void flushChanges() {
    assert assertValid();

    PhiIncoming context = getContext();

    if ((context != null) && context.isRecording()) {
      // The recorder's isAllowed is queried without a name, type or flags, and the result must be
      // true.
      boolean allowed = context.getRecorder().isAllowed((""), (""), (Collections.EMPTY_SET));
      assert Checks3.check(allowed);
    }
  }

  public final void commitChanges() {
    commitChangesWith(false);
  }

  /**
   * Returns the recorder's commit result, or true when there is no recording context.
   */
  protected final boolean commitChangesWith(boolean flag) {
    assert assertValid();

    PhiIncoming context = getContext();

    if ((context != null) && context.isRecording()) {
      return context.getRecorder().commit(flag);
    }

    return true;
  }

  /**
   * May return null; every caller here treats null as no recording and as active.
   */
  public PhiIncoming getContext() {
    return PhiIncoming.forNode(this);
  }

  public EventThreadDispatcher getExecutor() {
    return EventScope.getDispatcher();
  }

  /**
   * Requires a dispatcher, a call on its event thread and a node that is not deleted. The runnable
   * is queued with a deletion guard.
   */
  public void runAsync(Runnable runnable) {
    assert Checks3.check((runnable != null));
    assert assertValid();
    assert Checks3.check((getExecutor() != null));
    assert Checks3.check((getExecutor().isEventDispatchThread()));
    assert Checks3.check((!isDeleted()));

    final EventThreadDispatcher executor = getExecutor();

    assert Checks3.check((executor != null));
    assert Checks3.check((executor.isEventDispatchThread()));

    executor.asyncExec(guardedRunnable(runnable));
  }

  /**
   * With no dispatcher, the runnable runs at once on the caller's thread and without the deletion
   * guard.
   */
  public void runAsyncOrNow(Runnable runnable) {
    assert Checks3.check((runnable != null));

    assert Checks3.check((!isDeleted()));

    final EventThreadDispatcher executor = getExecutor();

    if (executor == null) {
      runnable.run();
    } else {
      assert Checks3.check((executor != null));
      assert Checks3.check((executor.isEventDispatchThread()));
      executor.asyncExec(guardedRunnable(runnable));
    }
  }

  public void runAtEndOfEvent(Runnable runnable) {
    assert Checks3.check((runnable != null));
    assert assertValid();
    assert Checks3.check((!isDeleted()));

    final EventThreadDispatcher executor = getExecutor();

    assert Checks3.check((executor != null));

    assert Checks3.check((executor.isEventDispatchThread()));

    // Queued to run when the dispatcher finishes the current event, and skipped if the node is
    // deleted by then.
    executor.runAtEndOfCurrentEvent(guardedRunnable(runnable));
  }

  /** Wraps the runnable so that it is skipped once this node has been deleted. */
  private Runnable guardedRunnable(Runnable runnable) {
    assert Checks3.check((runnable != null));
    assert Checks3.check((!isDeleted()));

    return () -> {
      if (!isDeleted()) {
        runnable.run();
      }
    };
  }

  public void runAtEndOfEventOrNow(Runnable runnable) {
    assert Checks3.check((runnable != null));

    assert Checks3.check((!isDeleted()));

    EventThreadDispatcher executor = getExecutor();

    if (executor == null) {
      runnable.run();
    } else {
      assert Checks3.check((executor != null));
      assert Checks3.check((executor.isEventDispatchThread()));
      executor.runAtEndOfCurrentEvent(guardedRunnable(runnable));
    }
  }

  /**
   * Returns false and never runs the runnable when there is no dispatcher, leaving the fallback to
   * the caller.
   */
  public boolean tryRunAtEndOfEvent(Runnable runnable) {
    assert Checks3.check((runnable != null));

    assert Checks3.check((!isDeleted()));

    final EventThreadDispatcher executor = getExecutor();

    if (executor != null) {
      assert Checks3.check((executor != null));
      assert Checks3.check((executor.isEventDispatchThread()));

      executor.runAtEndOfCurrentEvent(guardedRunnable(runnable));

      return true;
    } else {
      return false;
    }
  }

  public void runAtVeryEnd(Runnable runnable) {
    assert Checks3.check((runnable != null));
    assert assertValid();
    assert Checks3.check((getExecutor() != null));
    assert Checks3.check((getExecutor().isEventDispatchThread()));
    assert Checks3.check((!isDeleted()));

    EventThreadDispatcher executor = getExecutor();

    assert Checks3.check((executor != null));

    assert Checks3.check((executor.isEventDispatchThread()));

    // Queued for the dispatcher's final phase of the current event, after end-of-event work as the
    // dispatcher orders it.
    executor.runAtTheVeryEndOfCurrentEvent(guardedRunnable(runnable));
  }

  public void runAtVeryEndOrNow(Runnable runnable) {
    assert Checks3.check((runnable != null));
    assert Checks3.check((!isDeleted()));

    EventThreadDispatcher executor = getExecutor();

    if (executor == null) {
      runnable.run();
    } else {
      assert Checks3.check((executor != null));
      assert Checks3.check((executor.isEventDispatchThread()));
      executor.runAtTheVeryEndOfCurrentEvent(guardedRunnable(runnable));
    }
  }

  /**
   * A null action is ignored. With no dispatcher, the action executes immediately on the caller's
   * thread.
   */
  public void postAction(Envelope action) {
    if (action != null) {
      EventThreadDispatcher executor = getExecutor();

      if (executor != null) {
        executor.postAction(action);
      } else {
        action.execute();
      }
    }
  }

  public void postCallback(Action callback2, Object value) {
    if (callback2 != null) {
      EventThreadDispatcher executor = getExecutor();

      if (executor != null) {
        executor.postCallback(callback2, value);
      } else {
        callback2.invoke(value);
      }
    }
  }

  /**
   * The message is wrapped in a new Exception only when a callback exists.
   */
  public final void postFailureMessage(FailureCallback callback2, String message) {
    if (callback2 != null) {
      postFailure(callback2, new Exception(message));
    }
  }

  public void postFailure(FailureCallback callback2, Exception exception) {
    // The exception must be non-null even when the callback is null and nothing is posted.
    assert Checks3.check((exception != null));

    if (callback2 != null) {
      EventThreadDispatcher executor = getExecutor();

      if (executor != null) {
        executor.postFailure(callback2, exception);
      } else {
        callback2.onFailure(exception);
      }
    }
  }

  /**
   * Does nothing by default; subclasses that keep invariants override it to throw
   * InvariantFailedException.
   */
  public void validate() throws InvariantFailedException {}
}
