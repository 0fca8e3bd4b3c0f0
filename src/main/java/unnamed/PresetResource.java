/*
 * Keeps a page preset's name, tags and ordered remote-control slots. Name and tag changes go to
 * value listeners registered per member id. Changes to the slot list go to ActionRef observers as
 * index ranges. Each loop over the remote-control observers runs over a copy, so an observer may
 * unregister during a call.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A remote-controls page preset: its name, its tags and the slots of its remote controls. Its
 * properties are reached by id through {@link RemoteControlsPagePreset}.
 */
public class PresetResource extends ModelObject {

  static final int NAME_ID = 7017;
  static final int TAGS_ID = 7033;
  static final int REMOTE_CONTROLS_ID = 6778;

  String name = "";
  String tags = "";
  List remoteControls = new ArrayList();

  private final List<ActionRef> remoteControlObservers = new ArrayList<>();

  // name

  @Override
  public String getName() {
    return name;
  }

  public void setName(final String value) {
    // Notifies only on a real change; a null value throws NullPointerException from equals.
    if (!value.equals(name)) {
      updateName(value);
    }
  }

  /**
   * Assigns and notifies even when the value is unchanged.
   */
  public void updateName(final String value) {
    this.name = value;
    notifyValueListeners(NAME_ID);
  }

  /**
   * Registers a listener for name changes rather than setting the name.
   */
  public void setName(final ParameterValue listener) {
    getValueListeners(NAME_ID).add(listener);
  }

  public void applyName(final ParameterValue listener) {
    getValueListeners(NAME_ID).remove(listener);
  }

  // tags

  public String getTags() {
    return tags;
  }

  public void setTags(final String value) {
    if (!value.equals(tags)) {
      updateTags(value);
    }
  }

  public void updateTags(final String value) {
    this.tags = value;
    notifyValueListeners(TAGS_ID);
  }

  public void setTags(final ParameterValue listener) {
    getValueListeners(TAGS_ID).add(listener);
  }

  public void applyTags(final ParameterValue listener) {
    getValueListeners(TAGS_ID).remove(listener);
  }

  // remote controls

  public List getRemoteControls() {
    // Read-only view backed by the live list, so later edits show through it.
    return Collections.unmodifiableList(remoteControls);
  }

  public int getRemoteControlCount() {
    return remoteControls.size();
  }

  public SlotRef getRemoteControl(final int index) {
    // Throws ClassCastException if the stored element is not a SlotRef.
    return (SlotRef) remoteControls.get(index);
  }

  public int indexOfRemoteControl(final RemoteControlSlot slot) {
    return remoteControls.indexOf(slot);
  }

  public void setRemoteControl(final SlotRef slot, final int index) {
    remoteControls.set(index, slot);
    // A replacement in place is reported as one changed item at the index.
    for (final ActionRef observer : new ArrayList<>(remoteControlObservers)) {
      observer.changedItems(null, index, 1);
    }
  }

  /** Inserts the slot at the index; with postRemove, an earlier place of the same slot is dropped. */
  public void setRemoteControl(final SlotRef slot, final int index, final boolean postRemove) {
    // Looked up before the insert, so the old position refers to the unshifted list.
    final int old = remoteControls.indexOf(slot);
    remoteControls.add(index, slot);
    if (postRemove && old != -1) {
      // An old place at or after the index moved up by one on insertion; old 3, index 1: [A,B,C,S]
      // becomes [A,S,B,C,S], and index 4 is removed.
      remoteControls.remove(old < index ? old : old + 1);
      final int from = Math.min(old, index);
      // The range spans both positions of the slot; old 1, index 3 on [A,S,B,C] leaves [A,B,S,C],
      // with from 1 and count 2.
      final int count = (old < index ? index - 1 : old) - from + 1;
      for (final ActionRef observer : new ArrayList<>(remoteControlObservers)) {
        observer.changedItems(null, from, count);
      }
      return;
    }
    // Without an earlier place, or with postRemove off, the list grows by one.
    for (final ActionRef observer : new ArrayList<>(remoteControlObservers)) {
      observer.insertedItems(null, index, 1);
    }
  }

  public void clearRemoteControls() {
    remoteControls.clear();
  }

  public void addAction(final ActionRef observer) {
    remoteControlObservers.add(observer);
  }

  public void removeAction(final ActionRef observer) {
    remoteControlObservers.remove(observer);
  }

  /**
   * Passes this object as the event source to each listener of the member id.
   */
  private void notifyValueListeners(final int memberId) {
    for (final ParameterValue listener : getValueListeners(memberId)) {
      listener.eventOccurred(this);
    }
  }
}
