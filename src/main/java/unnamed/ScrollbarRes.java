/*
 * Holds one scrollbar's numbers and flags and tells listeners of changes by member id. Callers
 * feed new lengths through updateLengths, which stores both lengths, pulls the position back into
 * range, recomputes the three scroll flags from the result and, when a length changed, publishes a
 * LengthsChangedEvent. Value members notify the listeners ModelObject keeps under each member id.
 * The two event members keep their own listener lists and hand each listener this object, from
 * which it reads the latest event.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a scrollbar: where the visible part starts (and its centre), the total and visible
 * lengths, which ways it can scroll, and the last user interaction and length change. Its members
 * are reached by id through {@link ScrollbarModel}. A set* setter tells the member's listeners
 * when the value changes; a set*Value setter stores and always tells them; the *FuzzyValue and
 * *Fuzzy members add and remove a listener of the member.
 */
public class ScrollbarRes extends ModelObject {
  /**
   * Each id keys one member's listener collection in getValueListeners and notifyValueListeners.
   */
  static final int POSITION_ID = 8360;
  static final int CENTER_POSITION_ID = 8361;
  static final int TOTAL_LENGTH_ID = 8362;
  static final int VISIBLE_LENGTH_ID = 8363;
  static final int CAN_SCROLL_ID = 8364;
  static final int CAN_SCROLL_UP_OR_LEFT_ID = 8365;
  static final int CAN_SCROLL_DOWN_OR_RIGHT_ID = 8366;
  static final int USER_INTERACTED_ID = 8368;
  static final int LENGTHS_CHANGED_ID = 8369;

  /**
   * Starts at -1 rather than 0: updateLengths only lowers a position above the maximum, so -1
   * survives it, and both direction flags stay false until a position of 0 or more is set.
   */
  long position = -1L;
  long centerPosition = 0L;
  long totalLength = 0L;
  long visibleLength = 0L;
  boolean canScroll;
  boolean canScrollUpOrLeft;
  boolean canScrollDownOrRight;

  /**
   * Each holds only the latest event; listeners are handed this object, not the event, and read
   * the event back through the getter.
   */
  private ScrollbarInteraction userInteractedEvent;
  private LengthsChangedEvent lengthsChangedEvent;
  /**
   * Kept apart from the ModelObject value listeners; the Checked adders skip a listener already
   * present, so fire calls each one once per event.
   */
  private final List<ParameterValue> userInteractedListeners = new ArrayList<>();
  private final List<ParameterValue> lengthsChangedListeners = new ArrayList<>();

  // position

  public long getPosition() {
    return position;
  }

  public void setPosition(final long value) {
    if (this.position != value) {
      setPositionValue(value);
    }
  }

  public void setPositionValue(final long value) {
    this.position = value;
    notifyValueListeners(POSITION_ID);
  }

  /**
   * Adds with no contains check of its own, unlike setUserInteractedFuzzyChecked.
   */
  public void setPositionFuzzyValue(final ParameterValue<?> listener) {
    getValueListeners(POSITION_ID).add(listener);
  }

  public void setPositionFuzzy(final ParameterValue<?> listener) {
    getValueListeners(POSITION_ID).remove(listener);
  }

  // centerPosition

  public long getCenterPosition() {
    return centerPosition;
  }

  /**
   * Nothing here derives the centre from the position and lengths; it holds whatever the caller
   * stores.
   */
  public void setCenterPosition(final long value) {
    if (this.centerPosition != value) {
      setCenterPositionValue(value);
    }
  }

  public void setCenterPositionValue(final long value) {
    this.centerPosition = value;
    notifyValueListeners(CENTER_POSITION_ID);
  }

  public void setCenterPositionFuzzyValue(final ParameterValue<?> listener) {
    getValueListeners(CENTER_POSITION_ID).add(listener);
  }

  public void setCenterPositionFuzzy(final ParameterValue<?> listener) {
    getValueListeners(CENTER_POSITION_ID).remove(listener);
  }

  // totalLength

  public long getTotalLength() {
    return totalLength;
  }

  public void setTotalLength(final long value) {
    if (this.totalLength != value) {
      setTotalLengthValue(value);
    }
  }

  public void setTotalLengthValue(final long value) {
    this.totalLength = value;
    notifyValueListeners(TOTAL_LENGTH_ID);
  }

  public void setTotalLengthFuzzyValue(final ParameterValue<?> listener) {
    getValueListeners(TOTAL_LENGTH_ID).add(listener);
  }

  public void setTotalLengthFuzzy(final ParameterValue<?> listener) {
    getValueListeners(TOTAL_LENGTH_ID).remove(listener);
  }

  // visibleLength

  public long getVisibleLength() {
    return visibleLength;
  }

  /** The part in view: from the position over the visible length. */
  public com.drarovan.base.geom.Interval getRange() {
    // With position 20 and visible length 30 the interval runs from 20 to 50; while the position
    // is still -1 it starts at -1.
    return new com.drarovan.base.geom.Interval(position, position + visibleLength);
  }

  public void setVisibleLength(final long value) {
    if (this.visibleLength != value) {
      setVisibleLengthValue(value);
    }
  }

  public void setVisibleLengthValue(final long value) {
    this.visibleLength = value;
    notifyValueListeners(VISIBLE_LENGTH_ID);
  }

  public void setVisibleLengthFuzzyValue(final ParameterValue<?> listener) {
    getValueListeners(VISIBLE_LENGTH_ID).add(listener);
  }

  public void setVisibleLengthFuzzy(final ParameterValue<?> listener) {
    getValueListeners(VISIBLE_LENGTH_ID).remove(listener);
  }

  // canScroll

  public boolean getCanScroll() {
    return canScroll;
  }

  /**
   * The flag setters have no *Value form that always notifies; they write the field and notify
   * only on a change.
   */
  public void setCanScroll(final boolean value) {
    if (this.canScroll != value) {
      this.canScroll = value;
      notifyValueListeners(CAN_SCROLL_ID);
    }
  }

  public void setCanScrollFuzzyValue(final ParameterValue<?> listener) {
    getValueListeners(CAN_SCROLL_ID).add(listener);
  }

  public void setCanScrollFuzzy(final ParameterValue<?> listener) {
    getValueListeners(CAN_SCROLL_ID).remove(listener);
  }

  // canScrollUpOrLeft

  public boolean getCanScrollUpOrLeft() {
    return canScrollUpOrLeft;
  }

  public void setCanScrollUpOrLeft(final boolean value) {
    if (this.canScrollUpOrLeft != value) {
      this.canScrollUpOrLeft = value;
      notifyValueListeners(CAN_SCROLL_UP_OR_LEFT_ID);
    }
  }

  public void setCanScrollUpOrLeftFuzzyValue(final ParameterValue<?> listener) {
    getValueListeners(CAN_SCROLL_UP_OR_LEFT_ID).add(listener);
  }

  public void setCanScrollUpOrLeftFuzzy(final ParameterValue<?> listener) {
    getValueListeners(CAN_SCROLL_UP_OR_LEFT_ID).remove(listener);
  }

  // canScrollDownOrRight

  public boolean getCanScrollDownOrRight() {
    return canScrollDownOrRight;
  }

  public void setCanScrollDownOrRight(final boolean value) {
    if (this.canScrollDownOrRight != value) {
      this.canScrollDownOrRight = value;
      notifyValueListeners(CAN_SCROLL_DOWN_OR_RIGHT_ID);
    }
  }

  public void setCanScrollDownOrRightFuzzyValue(final ParameterValue<?> listener) {
    getValueListeners(CAN_SCROLL_DOWN_OR_RIGHT_ID).add(listener);
  }

  public void setCanScrollDownOrRightFuzzy(final ParameterValue<?> listener) {
    getValueListeners(CAN_SCROLL_DOWN_OR_RIGHT_ID).remove(listener);
  }

  // update_lengths

  /** Takes new visible and total lengths, keeps the position inside them and tells of the change. */
  public void updateLengths(final long visible, final long total) {
    // Computed before the setters below overwrite the fields, so it compares against the old
    // lengths.
    final boolean changed = visible != visibleLength || total != totalLength;
    setVisibleLength(visible);
    setTotalLength(total);
    // Clamped at zero so that a visible length larger than the total gives 0 instead of a negative
    // maximum; for example, visible 30 and total 100 give 70.
    final long maxPosition = Math.max(0L, total - visible);
    // Runs after the lengths are stored and before the flags, so the flags see the clamped
    // position; in that example a position of 90 becomes 70.
    if (position > maxPosition) {
      setPosition(maxPosition);
    }
    setCanScroll(visible < total);
    setCanScrollUpOrLeft(position > 0L);
    // With position 70 and maximum 70 this is false while up-or-left is true; a negative position
    // makes both false.
    setCanScrollDownOrRight(position >= 0L && position < maxPosition);
    // The event goes out last, after the per-member listeners for the lengths, position and flags
    // have run.
    if (changed) {
      setLengthsChangedEvent(new LengthsChangedEvent(this, visible, total));
    }
  }

  // user_interacted_with_scrollbar

  public ScrollbarInteraction getUserInteractedEvent() {
    return userInteractedEvent;
  }

  /**
   * Stores and fires even when the same event object is passed again.
   */
  public void setUserInteractedEvent(final ScrollbarInteraction event) {
    this.userInteractedEvent = event;
    fire(userInteractedListeners);
  }

  public void setUserInteractedFuzzy(final ParameterValue<?> listener) {
    userInteractedListeners.remove(listener);
  }

  public void setUserInteractedFuzzyChecked(final ParameterValue<?> listener) {
    if (!userInteractedListeners.contains(listener)) {
      userInteractedListeners.add(listener);
    }
  }

  // lengths_changed

  public LengthsChangedEvent getLengthsChangedEvent() {
    return lengthsChangedEvent;
  }

  public void setLengthsChangedEvent(final LengthsChangedEvent event) {
    this.lengthsChangedEvent = event;
    fire(lengthsChangedListeners);
  }

  public void setLengthsChangedFuzzy(final ParameterValue<?> listener) {
    lengthsChangedListeners.remove(listener);
  }

  public void setLengthsChangedFuzzyChecked(final ParameterValue<?> listener) {
    if (!lengthsChangedListeners.contains(listener)) {
      lengthsChangedListeners.add(listener);
    }
  }

  /**
   * The scope the scrollbar's view looks values of a resource up in (a header's tooltip reads a
   * clip's title through it): a resource's title is its name.
   */
  public ScopeHost getUndoHistory() {
    // The key argument is ignored; a value that is not a ModelObject is shown through
    // String.valueOf, so null reads as "null". A new scope is made on each call.
    return (key, res) -> res instanceof ModelObject ? ((ModelObject) res).getName() : String.valueOf(res);
  }

  private void fire(final List<ParameterValue> listeners) {
    // Iterates over a copy so a listener may add or remove listeners during eventOccurred without
    // a ConcurrentModificationException from the live list.
    for (final ParameterValue listener : new ArrayList<>(listeners)) {
      listener.eventOccurred(this);
    }
  }

  private void notifyValueListeners(final int memberId) {
    // Each listener is handed this object and reads the changed member through its getter.
    for (final ParameterValue listener : getValueListeners(memberId)) {
      listener.eventOccurred(this);
    }
  }
}
