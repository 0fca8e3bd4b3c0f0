package com.drarovan.flt.document.core.iface;

import unnamed.AutomationTypeRef;
import unnamed.Cursor2;
import unnamed.ValueChange;
import unnamed.ValueHandle;

/**
 * Holds a value handle and can be rebound to another cursor or looked up by automation type.
 */
public interface ValueHolder extends ClipLike, DocumentNode
{
   ValueHandle getValue();

   ValueHolder withCursor(Cursor2 cursor);

   ValueHandle getValueFor(AutomationTypeRef type);

   /**
    * The value of the automation type: {@link #getValueFor(AutomationTypeRef)} under the name the
    * note expressions call it.
    */
   default ValueHandle resolve(final AutomationTypeRef type)
   {
      return getValueFor(type);
   }

   boolean hasValue();

   /**
    * Returns the change that results from switching the value on or off.
    */
   ValueChange toggle(boolean enabled);

   /**
    * Whether both holders stand for the same value: they hold the same value handle.
    */
   default boolean isSameAs(final ValueHolder other)
   {
      return other != null && getValue() == other.getValue();
   }

   /**
    * The editor of the track the value lives on: the first TimelineEditor above its owner.
    */
   default TimelineEditor getTrack()
   {
      return (TimelineEditor) getOwner().getAncestor(TimelineEditor.class);
   }
}
