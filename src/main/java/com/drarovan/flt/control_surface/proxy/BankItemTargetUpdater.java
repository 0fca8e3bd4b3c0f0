/*
 * Maps a scrollable list of document items onto a fixed array of slot proxies, so that each slot
 * shows the item at the scroll position plus its slot index. It publishes the scroll position,
 * item count, scroll flags and cursor slot as computed values. Control-surface calls such as
 * scrollBy or moveCursorIndexTo only queue work through exec, and the do-prefixed methods change
 * slot targets on the document thread. When the bank target's items change, one rebuild per event
 * is scheduled, and that rebuild keeps the page near the items already shown. Banks can be chained
 * so that a master's scroll drives its slaves, and a bank can follow a cursor proxy to track and
 * move the selected item.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.BankScrollAction;
import unnamed.BankStateException;
import unnamed.DeviceEventSink;
import unnamed.IndexedCollection;
import unnamed.ItemNavigator;
import unnamed.MathUtil2;

public class BankItemTargetUpdater
  extends ControlSurfaceProxy<BankTarget>
  implements ItemNavigator {
  /**
   * Fixed slots whose count is the capacity; slot i shows the item at scroll position plus i.
   */
  private final ControlSurfaceProxy[] mItemProxies;
  private final ComputedBooleanValue mCanScrollBackwards;
  private final ComputedBooleanValue mCanScrollForwards;
  private final BankScrollPosition mScrollPosition;
  private final BankCursorIndex mCursorIndex;
  private ControlSurfaceCursorProxy mCursorProxyToFollow;
  private final ComputedIntegerValue mListItemCount;
  /**
   * Alignment offset for quantized pages, which only takes effect when it is larger than the page
   * size (see getQuantizedPagePositionThatIncludesItem).
   */
  private final int mScrollPositionThatPageShouldAlignTo;
  /**
   * Set while an updateItemTargets call is queued, so that several item changes in one event cause
   * only one rebuild.
   */
  private boolean mHasScheduledUpdate;
  /**
   * Last item the followed cursor moved to; the slot loops compare targets against it by identity
   * to find the cursor slot.
   */
  private Res mCursor;
  /**
   * Banks whose scroll position copies this one; each of them has this bank as its master.
   */
  private List mScrollPositionSlaves;
  /**
   * When set, scroll requests are forwarded here so that the master and all its slaves move
   * together.
   */
  private BankItemTargetUpdater mMasterScrollPositionBankUpdater;
  /**
   * Slots in use, from 0 up to capacity. It starts equal to capacity and bounds both the cursor
   * slot and the forward-scroll test.
   */
  private int mSize;

  public BankItemTargetUpdater(
    ControlSurfaceObject parent,
    ControlSurfaceProxy[] itemProxies,
    int scrollPositionThatPageShouldAlignTo
  ) {
    super(parent);
    assert check(itemProxies != null);
    assert check(scrollPositionThatPageShouldAlignTo >= 0);
    mItemProxies = itemProxies;
    mSize = itemProxies.length;
    mCanScrollBackwards = new ComputedBooleanValue(this);
    mCanScrollForwards = new ComputedBooleanValue(this);
    mScrollPosition = new BankScrollPosition(this);
    mCursorIndex = new BankCursorIndex(this);
    mListItemCount = new ComputedIntegerValue(this, 0);
    mScrollPositionThatPageShouldAlignTo = scrollPositionThatPageShouldAlignTo;
  }

  public BankItemTargetUpdater(
    ControlSurfaceObject parent,
    ControlSurfaceProxy[] itemProxies
  ) {
    // Without an alignment value, pages start at multiples of the capacity.
    this(parent, itemProxies, 0);
  }

  @Override
  public Class<BankTarget> getTargetType() {
    return BankTarget.class;
  }

  public void setSizeOfBank(int size) {
    newSince(7);
    // A size above the proxy count is rejected, because slots beyond the array do not exist.
    inRange(size, 0, getCapacityOfBank(), "size");
    mSize = size;
  }

  public int getSizeOfBank() {
    return mSize;
  }

  public int getCapacityOfBank() {
    newSince(7);
    return mItemProxies.length;
  }

  public HardwareActionBindable scrollBackwardsAction() {
    // Each action wraps a method reference, so the scroll runs when the hardware action fires, not
    // when the action is created.
    return new DocumentAction(this, this::scrollBackwards);
  }

  public HardwareActionBindable scrollForwardsAction() {
    return new DocumentAction(this, this::scrollForwards);
  }

  public HardwareActionBindable scrollPageBackwardsAction() {
    return new DocumentAction(this, this::scrollPageBackwards);
  }

  public HardwareActionBindable scrollPageForwardsAction() {
    return new DocumentAction(this, this::scrollPageForwards);
  }

  public ControlSurfaceProxy getItemAt(int index) {
    inRange(index, 0, getSizeOfBank(), "index");
    return mItemProxies[index];
  }

  public void scrollTo(int value) {
    // Negative positions become 0 before queuing, because doScrollTo requires a non-negative
    // position.
    exec(BankScrollAction.scrollTo(this, Math.max(0, value)));
  }

  public void scrollIntoView(int value) {
    exec(BankScrollAction.scrollIntoView(this, Math.max(0, value)));
  }

  public void doScrollTo(int newPosition, boolean mayUsePartialPage) {
    assert check(isDocumentThread());
    assert check(newPosition >= 0);
    // Positions at or past the item count recorded by the last updateItemTargets are ignored, so
    // with no items every scroll is a no-op.
    if (newPosition >= mListItemCount.getValue()) {
      return;
    }
    // A slave does not scroll itself: the master scrolls and then applies the same position to
    // every slave, including this one.
    if (mMasterScrollPositionBankUpdater != null) {
      mMasterScrollPositionBankUpdater.doScrollTo(
        newPosition,
        mayUsePartialPage
      );
    } else {
      doScrollToImpl(newPosition, mayUsePartialPage);
    }
  }

  protected int getQuantizedPagePositionThatIncludesItem(
    int index,
    int totalCount
  ) {
    assert check(isDocumentThread());
    assert check(index >= 0 && index < totalCount);
    assert check(totalCount > 0);
    // Returns 0 for an empty list when assertions are disabled.
    if (totalCount == 0) {
      return 0;
    }
    int pageSize = mItemProxies.length;
    // Example: page size 4 and alignment 10 give offset 2, so pages start at 2, 6, 10 and item 7
    // maps to (7 - 2) / 4 * 4 + 2 = 6. With alignment 0 the offset is 0.
    int offset = pageSize < mScrollPositionThatPageShouldAlignTo
      ? mScrollPositionThatPageShouldAlignTo % pageSize
      : 0;
    int pageStart = (index - offset) / pageSize * pageSize + offset;
    // If the quantized page would land more than a page behind the current scroll position, move
    // it up to one page forward, but never past the item, so the view stays close to where it was.
    if (pageStart < mScrollPosition.getValue() - pageSize) {
      // Example: page size 8, index 19 and scroll position 40 give a page start of 16, which is
      // below 32, so it becomes min(24, 19) = 19.
      pageStart = Math.min(pageStart + pageSize, index);
    }
    // The start cannot exceed the start of the last page; 30 items on pages of 8 allow at most 29
    // / 8 * 8 = 24.
    pageStart = MathUtil2.clamp(pageStart, 0, (totalCount - 1) / pageSize * pageSize);
    assert check(pageStart >= 0);
    assert check(pageStart <= index);
    assert check(pageStart + pageSize >= index);
    return pageStart;
  }

  private void doScrollToImpl(int newPosition, boolean mayUsePartialPage) {
    assert check(isDocumentThread());
    // A partial page may start at any item up to the last one; otherwise the page must stay full.
    // With 20 items and 8 slots the limit is 19 or 12, and max(0, ...) keeps it at 0 when there
    // are fewer items than slots.
    newPosition = MathUtil2.clamp(
      newPosition,
      0,
      Math.max(0, mayUsePartialPage
        ? mListItemCount.getValue() - 1
        : mListItemCount.getValue() - mSize)
    );
    List possibleTargets = getPossibleTargets();
    int newCursorIndex = -1;
    for (int i = 0; i < mItemProxies.length; ++i) {
      ControlSurfaceProxy proxy = mItemProxies[i];
      int trackIndex = newPosition + i;
      // Slots past the end of the list are cleared, and the cursor slot is found while targets are
      // being assigned.
      if (trackIndex < possibleTargets.size()) {
        Res trackTarget = (Res) possibleTargets.get(trackIndex);
        proxy.setTarget(trackTarget);
        if (mCursor != null && mCursor == trackTarget) {
          newCursorIndex = i;
        }
      } else {
        proxy.clearTarget();
      }
      // Position-aware items learn their absolute list index even when their slot is empty.
      if (proxy instanceof BankItemWithPosition) {
        ((BankItemWithPosition) proxy).getBankItemPosition().setIntegerValue(trackIndex);
      }
    }
    // Slaves receive the already clamped position but clamp it again against their own item
    // counts.
    if (mScrollPositionSlaves != null) {
      Iterator it = mScrollPositionSlaves.iterator();
      while (it.hasNext()) {
        BankItemTargetUpdater childBankItemTargetUpdater = (BankItemTargetUpdater) it.next();
        childBankItemTargetUpdater.doScrollToImpl(
          newPosition,
          mayUsePartialPage
        );
      }
    }
    mScrollPosition.setIntegerValue(newPosition);
    if (newCursorIndex >= 0) {
      mCursorIndex.setIntegerValue(newCursorIndex);
    } else {
      mCursorIndex.unassigned();
    }
    // Forward scrolling is possible while items remain after the used slots; with 20 items, 8
    // slots and position 12 it is false.
    mCanScrollForwards.setBoolValue(newPosition + getSizeOfBank() < possibleTargets.size());
    mCanScrollBackwards.setBoolValue(newPosition > 0);
  }

  public void scrollForwards() {
    scrollBy(1);
  }

  public void scrollBackwards() {
    scrollBy(-1);
  }

  public void scrollBy(int itemDelta) {
    if (itemDelta != 0) {
      // Steps of more than one item, such as a page, pass true as the third argument, matching the
      // partial-page flag the page methods below use.
      exec(BankScrollAction.scrollBy(this, itemDelta, Math.abs(itemDelta) > 1));
    }
  }

  public void doScrollForwards() {
    doScrollBy(1, false);
  }

  public void doScrollBackwards() {
    doScrollBy(-1, false);
  }

  public void doScrollPageForwards() {
    // Example: with 20 items at position 8, a page forward lands on 16 and shows items 16 to 19
    // with the other slots cleared. From position 12 the target 20 is past the end, so nothing
    // moves.
    doScrollBy(mItemProxies.length, true);
  }

  public void doScrollPageBackwards() {
    doScrollBy(-mItemProxies.length, true);
  }

  public void doScrollBy(int itemDelta, boolean mayUsePartialPage) {
    assert check(isDocumentThread());
    // The position is kept at 0 or above; overshooting the end is left to doScrollTo, which
    // ignores it.
    doScrollTo(
      Math.max(0, mScrollPosition.getValue() + itemDelta),
      mayUsePartialPage
    );
  }

  public void scrollPageForwards() {
    scrollByPages(1);
  }

  public void scrollPageBackwards() {
    scrollByPages(-1);
  }

  public void scrollByPages(int pageDelta) {
    assert check(isControlSurfaceThread());
    // A page is the full capacity, not the used size.
    scrollBy(pageDelta * mItemProxies.length);
  }

  public ControlSurfaceProxy[] getItemProxies() {
    return mItemProxies;
  }

  public BooleanValue getCanScrollForwards() {
    return mCanScrollForwards;
  }

  public BooleanValue getCanScrollBackwards() {
    return mCanScrollBackwards;
  }

  public IntegerValue getListItemCount() {
    return mListItemCount;
  }

  public BankScrollPosition getScrollPosition() {
    return mScrollPosition;
  }

  public int getScrollPositionValue() {
    assert check(isDocumentThread());
    return mScrollPosition.getValue();
  }

  public final void possibleTargetsChanged() {
    assert check(isDocumentThread());
    // Only the first change in an event schedules a rebuild; the flag is reset once the rebuild
    // has run.
    if (!mHasScheduledUpdate) {
      mHasScheduledUpdate = true;
      runAtEndOfEvent(this::updateItemTargets);
    }
  }

  private void updateItemTargets() {
    assert check(isDocumentThread());
    // Reads the current item list from the bank target, or an empty list when no target is set.
    updateItemTargets(getPossibleTargets());
    mHasScheduledUpdate = false;
  }

  public void setTarget(IndexedCollection source) {
    setTarget(BankTarget.create(source));
  }

  public void setTarget(List source) {
    setTarget(BankTarget.create(source));
  }

  protected void connectToTarget(BankTarget target) {
    // Slots are filled at once, and the listener then keeps them in sync with later item changes.
    updateItemTargets();
    target.setItemsChangedListener(this::possibleTargetsChanged);
  }

  protected void disconnectFromTarget(BankTarget target) {
    // The listener is removed first, so no rebuild is scheduled for a target that is being
    // detached.
    target.setItemsChangedListener(null);
    for (ControlSurfaceProxy proxy : mItemProxies) {
      proxy.clearTarget();
    }
  }

  private List getPossibleTargets() {
    assert check(isDocumentThread());
    BankTarget target = getTarget();
    if (target != null) {
      return target.listItems();
    }
    return Collections.EMPTY_LIST;
  }

  private void updateItemTargets(List itemTargets) {
    assert check(isDocumentThread());
    assert check(itemTargets != null);
    // When all items fit, the page starts at 0; otherwise determineNewOffset keeps the view near
    // the items already shown.
    int offset = itemTargets.size() <= mItemProxies.length
      ? 0
      : determineNewOffset(itemTargets);
    assert check(offset >= 0);
    assert check(itemTargets.isEmpty()
      ? offset == 0
      : offset < itemTargets.size());
    int newCursorIndex = -1;
    for (int i = 0; i < mItemProxies.length; ++i) {
      ControlSurfaceProxy proxy = mItemProxies[i];
      int trackIndex = offset + i;
      if (trackIndex < itemTargets.size()) {
        Res trackTarget = (Res)itemTargets.get(trackIndex);
        // Slots are only retargeted or cleared when their target actually changes, so unchanged
        // slots see no reset.
        if (trackTarget != proxy.getTarget()) {
          proxy.setTarget(trackTarget);
        }
        if (mCursor != null && trackTarget == mCursor) {
          newCursorIndex = i;
        }
      } else if (proxy.getTarget() != null) {
        proxy.clearTarget();
      }
      if (proxy instanceof BankItemWithPosition) {
        ((BankItemWithPosition) proxy).getBankItemPosition().setIntegerValue(trackIndex);
      }
    }
    // Without a bank target, the scroll position, count and scroll flags become unassigned instead
    // of describing an empty list.
    if (getTarget() != null) {
      mScrollPosition.setIntegerValue(offset);
      mListItemCount.setIntegerValue(itemTargets.size());
      mCanScrollForwards.setBoolValue(offset + getSizeOfBank() < itemTargets.size());
      mCanScrollBackwards.setBoolValue(offset > 0);
    } else {
      mScrollPosition.unassigned();
      mListItemCount.unassigned();
      mCanScrollForwards.unassigned();
      mCanScrollBackwards.unassigned();
    }
    if (newCursorIndex >= 0) {
      mCursorIndex.setIntegerValue(newCursorIndex);
    } else {
      mCursorIndex.unassigned();
    }
  }

  private int determineNewOffset(List allItems) {
    assert check(allItems.size() >= mItemProxies.length);
    assert check(isDocumentThread());
    // Slots are checked in order, and the first one whose item is still in the list anchors the
    // new page.
    for (ControlSurfaceProxy proxy : mItemProxies) {
      Res target = (Res) proxy.getTarget();
      if (target != null) {
        int oldItemIndex = allItems.indexOf(target);
        if (oldItemIndex >= 0) {
          return getQuantizedPagePositionThatIncludesItem(
            oldItemIndex,
            allItems.size()
          );
        }
      }
    }
    // If no shown item survived, the old scroll position is reused, clamped into the new list;
    // with 10 items a position of 14 becomes 9.
    return MathUtil2.clamp(mScrollPosition.getValue(), 0, allItems.size() - 1);
  }

  public void addScrollPositionSlave(BankItemTargetUpdater other) {
    assert check(other != null);
    assert check(isControlSurfaceThread());
    assert check(isInitializingDriver());
    // Links are made only during driver initialization, and a bank can have at most one master.
    if (mScrollPositionSlaves == null) {
      mScrollPositionSlaves = new ArrayList(8);
    }
    mScrollPositionSlaves.add(other);
    assert check(other.mMasterScrollPositionBankUpdater == null);
    other.mMasterScrollPositionBankUpdater = this;
  }

  public void removeScrollPositionSlave(BankItemTargetUpdater other) {
    assert check(other != null);
    assert check(isControlSurfaceThread());
    assert check(isInitializingDriver());
    assert check(mScrollPositionSlaves != null);
    if (mScrollPositionSlaves != null) {
      assert check(mScrollPositionSlaves.contains(other));
      mScrollPositionSlaves.remove(other);
      assert check(other.mMasterScrollPositionBankUpdater == this);
      other.mMasterScrollPositionBankUpdater = null;
    }
  }

  @Override
  public Res getFirstItem(Res d) {
    assert check(isDocumentThread());
    List items = getPossibleTargets();
    if (!items.isEmpty()) {
      return (Res) items.get(0);
    }
    return null;
  }

  @Override
  public Res getLastItem(Res d) {
    assert check(isDocumentThread());
    List items = getPossibleTargets();
    if (!items.isEmpty()) {
      return (Res) items.get(items.size() - 1);
    }
    return null;
  }

  @Override
  public Res getPreviousItem(Res current) {
    assert check(isDocumentThread());
    List items = getPossibleTargets();
    // A null current item yields the first item in both directions.
    if (current == null) {
      if (!items.isEmpty()) {
        return (Res) items.get(0);
      }
      return null;
    }
    // An item that is not in the list gives index -1, and so no previous item.
    int index = items.indexOf(current);
    if (index > 0) {
      return (Res) items.get(index - 1);
    }
    return null;
  }

  @Override
  public Res getNextItem(Res current) {
    assert check(isDocumentThread());
    List items = getPossibleTargets();
    if (current == null) {
      if (!items.isEmpty()) {
        return (Res)items.get(0);
      }
      return null;
    }
    // An item that is not in the list gives index -1, so the next item returned is the first one.
    int index = items.indexOf(current);
    if (index + 1 < items.size()) {
      return (Res) items.get(index + 1);
    }
    return null;
  }

  protected void cursorMovedToItem(Res cursorItem) {
    assert check(isDocumentThread());
    assert check(mCursorProxyToFollow != null);
    mCursor = cursorItem;
    if (cursorItem != null) {
      // Inside a sibling track bank, the parent is retargeted to the cursor item's owner when that
      // owner is a DeviceEventSink.
      if (getParent() instanceof SiblingTrackBankProxy) {
        SiblingTrackBankProxy siblingTrackBank = (SiblingTrackBankProxy)
            getParent();
        Object parentDeviceNode = mCursor.getOwner();
        if (parentDeviceNode instanceof DeviceEventSink) {
          siblingTrackBank.setTarget((DeviceEventSink) parentDeviceNode);
        }
      }
      // Scrolling does nothing when the item is already visible, so the cursor slot is recomputed
      // below in every case.
      doScrollToItem(cursorItem);
      int newCursorIndex = -1;
      for (int i = 0; i < mItemProxies.length; ++i) {
        ControlSurfaceProxy proxy = mItemProxies[i];
        if ((Res)proxy.getTarget() == cursorItem) {
          newCursorIndex = i;
          break;
        }
      }
      if (newCursorIndex >= 0) {
        mCursorIndex.setIntegerValue(newCursorIndex);
      } else {
        mCursorIndex.unassigned();
      }
    } else {
      mCursorIndex.unassigned();
    }
  }

  public void doScrollToItem(Res item) {
    assert check(item != null);
    assert check(isDocumentThread());
    List items = getPossibleTargets();
    int index = items.indexOf(item);
    if (index >= 0) {
      doScrollIntoView(index, items.size(), true);
    }
  }

  public void doScrollIntoView(int index) {
    assert check(index >= 0);
    assert check(isDocumentThread());
    doScrollIntoView(index, true);
  }

  public void doScrollIntoView(int index, boolean mayUsePartialPage) {
    assert check(index >= 0);
    assert check(isDocumentThread());
    doScrollIntoView(index, getPossibleTargets().size(), mayUsePartialPage);
  }

  private void doScrollIntoView(
    int index,
    int totalCount,
    boolean mayUsePartialPage
  ) {
    assert check(index >= 0);
    assert check(isDocumentThread());
    // Here itemCount holds the current scroll position; the page only moves when the item lies
    // outside the slots shown.
    int itemCount = mScrollPosition.getValue();
    if (index < itemCount || index >= itemCount + mItemProxies.length) {
      itemCount = getQuantizedPagePositionThatIncludesItem(index, totalCount);
      assert check(index >= itemCount
        && index < itemCount + mItemProxies.length);
      doScrollTo(itemCount, mayUsePartialPage);
    }
  }

  public void followCursorProxy(ControlSurfaceCursorProxy cursorProxy) {
    notNull(cursorProxy, "cursor");
    checkIsInitializingDriver();
    // A bank follows at most one cursor, and it is set only during driver initialization.
    if (mCursorProxyToFollow != null) {
      throw new BankStateException("This bank is already following a cursor");
    }
    mCursorProxyToFollow = cursorProxy;
    cursorProxy.addBankFollowingCursor(this);
  }

  public SettableIntegerValue getCursorIndex() {
    assert check(mCursorIndex != null);
    return mCursorIndex;
  }

  protected void moveCursorIndexTo(int newUIIndex) {
    assert check(isControlSurfaceThread());
    assert check(newUIIndex >= 0 && newUIIndex < getSizeOfBank());
    // Moving the cursor needs a followed cursor proxy; the move then runs on the document thread
    // through exec.
    if (mCursorProxyToFollow == null) {
      throw new BankStateException(
        "This bank is not following any cursor"
      );
    }
    exec(() -> doMoveCursorToIndex(newUIIndex));
  }

  public void doMoveCursorToIndex(int newUIIndex) {
    assert check(isDocumentThread());
    assert check(newUIIndex >= 0 && newUIIndex < getSizeOfBank());
    assert check(mCursorProxyToFollow != null);
    Res newCursorTarget = (Res)mItemProxies[newUIIndex].getTarget();
    // An empty slot leaves the selection unchanged.
    if (newCursorTarget != null) {
      mCursorProxyToFollow.doSelect(newCursorTarget);
    }
  }

  protected void moveCursorIndexBy(int delta) {
    assert check(isControlSurfaceThread());
    if (mCursorProxyToFollow == null) {
      throw new BankStateException(
        "This bank is not following any cursor"
      );
    }
    if (delta != 0) {
      exec(() -> doMoveCursorIndexBy(delta));
    }
  }

  private void doMoveCursorIndexBy(int delta) {
    assert check(isDocumentThread());
    assert check(delta != 0);
    assert check(mCursorProxyToFollow != null);
    int currentUIIndex = mCursorIndex.getValue();
    assert check(currentUIIndex >= 0 && currentUIIndex < getSizeOfBank() ||
      currentUIIndex == -1);
    // No cursor slot means no move, and moves never scroll the bank. Example: slot 6 plus 3 in a
    // bank of size 8 gives 9, which is ignored.
    if (currentUIIndex < 0 || currentUIIndex >= getSizeOfBank()) {
      return;
    }
    int newUIIndex = currentUIIndex + delta;
    if (newUIIndex < 0 || newUIIndex >= getSizeOfBank()) {
      return;
    }
    doMoveCursorToIndex(newUIIndex);
  }

  public TimelineEditor getDocument() {
    ControlSurfaceProxy[] trackProxies = getItemProxies();
    // Returns the TimelineEditor that owns the first slot target having one, or null when no slot
    // does.
    for (ControlSurfaceProxy proxy : trackProxies) {
      Res target = (Res) proxy.getTarget();
      if (target != null) {
        TimelineEditor editor = ((TimelineEditor)
          target.getOwnerOfType(TimelineEditor.class));
        if (editor != null) {
          return editor;
        }
      }
    }
    return null;
  }
}
