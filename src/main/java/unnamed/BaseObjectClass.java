/*
 * Implements the per-id value and listener accessors for plain model objects by keeping everything
 * on the object itself. Every write, whether named init, request or set, boxes its value and hands
 * it to setObjectValue for that item and id, and every read goes back through getObjectValue, so
 * all of them share one slot per id. Listeners live in the list that
 * item.getObject().getValueListeners(id) returns: add and remove change that list, and fireEvent
 * walks it. Overloads taking a SessionObject or a plain ModelObject cast it to Res first and then
 * use the Res form.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of plain model objects (search sessions and the like). It keeps the
 * members it declares in {@link #PROPERTIES}, and answers the per-id accessors its subclasses
 * hand on for ids they don't declare: values are kept in the object itself and listeners are
 * the object's value listeners of that id.
 */
public abstract class BaseObjectClass<T> extends ItemDescriptor<T> {
   /** The members every plain model object declares; subclasses collect them first. */
   public static final List PROPERTIES = new ArrayList();

   /**
    * Hands the descriptor's name and numeric id to ItemDescriptor unchanged.
    */
   protected BaseObjectClass(final String name, final int id) {
      super(name, id);
   }

   public void addEnumListener(final Res item, final int id, final PropertyListener value) {
      // Registers on the item's own listener list for this id, so a later fireEvent with the same
      // id reaches it; the enum, long, object and string listeners all share that one list.
      item.getObject().getValueListeners(id).add(value);
   }

   protected void addEnumListener(final Res item, final int id, final ParameterValue value) {
      item.getObject().getValueListeners(id).add(value);
   }

   public void addLongListener(final Res item, final int id, final PropertyListener value) {
      item.getObject().getValueListeners(id).add(value);
   }

   protected void addLongListener(final Res item, final int id, final ParameterValue value) {
      item.getObject().getValueListeners(id).add(value);
   }

   /**
    * The item must also be a Res: the cast throws ClassCastException for any other SessionObject,
    * before the listener is added.
    */
   protected void addObjectValueListener(final SessionObject item, final int id, final PropertyListener value) {
      ((Res) item).getObject().getValueListeners(id).add(value);
   }

   protected void addObjectValueListener(final Res item, final int id, final ParameterValue value) {
      item.getObject().getValueListeners(id).add(value);
   }

   public void addStringValueListener(final SessionObject item, final int id, final PropertyListener value) {
      ((Res) item).getObject().getValueListeners(id).add(value);
   }

   protected void addStringValueListener(final Res item, final int id, final ParameterValue value) {
      item.getObject().getValueListeners(id).add(value);
   }

   /**
    * Calls eventOccurred on each listener registered for this id, in the list's order, with the
    * same value; with no listeners it does nothing.
    */
   protected void fireEvent(final Res item, final int id, final Object value) {
      for (final ParameterValue listener : item.getObject().getValueListeners(id)) {
         listener.eventOccurred(value);
      }
   }

   /**
    * Reads the slot that setEnum, initEnum and requestEnum write for this id.
    */
   public NamedBinding getEnum(final Res item, final int id) {
      return getObjectValue(item, id);
   }

   /**
    * The cast boxes the primitive, so initBoolean(item, 3, true) stores Boolean.TRUE under id 3.
    */
   protected void initBoolean(final Res item, final int id, final boolean value) {
      setObjectValue(item, id, (Object) value);
   }

   protected void initEnum(final Res item, final int id, final NamedBinding value) {
      setObjectValue(item, id, (Object) value);
   }

   protected void initInt(final Res item, final int id, final int value) {
      setObjectValue(item, id, (Object) value);
   }

   /**
    * Takes the item typed only as ModelObject; the value is boxed to Integer, as in initInt.
    */
   protected void initIntValue(final ModelObject item, final int id, final int value) {
      setObjectValue(item, id, (Object) value);
   }

   protected void initIntValue(final Res item, final int id, final int value) {
      setObjectValue(item, id, (Object) value);
   }

   protected void initList(final Res item, final int id, final List value) {
      setObjectValue(item, id, (Object) value);
   }

   /**
    * The value is boxed to Long, not Integer, so code reading this id back must expect a Long.
    */
   protected void initLong(final Res item, final int id, final long value) {
      setObjectValue(item, id, (Object) value);
   }

   protected void initObject(final Res item, final int id, final ModelObject value) {
      setObjectValue(item, id, (Object) value);
   }

   /**
    * Casts the session object to Res; the cast throws if it is not one.
    */
   protected void initObjectValue(final SessionObject item, final int id, final ModelObject value) {
      setObjectValue(((Res) item), id, (Object) value);
   }

   protected void initObjectValue(final Res item, final int id, final ModelObject value) {
      setObjectValue(item, id, (Object) value);
   }

   protected void initString(final Res item, final int id, final String value) {
      setObjectValue(item, id, (Object) value);
   }

   protected void initStringValue(final SessionObject item, final int id, final String value) {
      setObjectValue(((Res) item), id, (Object) value);
   }

   protected void initStringValue(final Res item, final int id, final String value) {
      setObjectValue(item, id, (Object) value);
   }

   /**
    * Takes the listener off the same per-id list that addEnumListener put it on.
    */
   public void removeEnumListener(final Res item, final int id, final PropertyListener value) {
      item.getObject().getValueListeners(id).remove(value);
   }

   protected void removeEnumListener(final Res item, final int id, final ParameterValue value) {
      item.getObject().getValueListeners(id).remove(value);
   }

   public void removeLongListener(final Res item, final int id, final PropertyListener value) {
      item.getObject().getValueListeners(id).remove(value);
   }

   protected void removeLongListener(final Res item, final int id, final ParameterValue value) {
      item.getObject().getValueListeners(id).remove(value);
   }

   protected void removeObjectValueListener(final SessionObject item, final int id, final PropertyListener value) {
      ((Res) item).getObject().getValueListeners(id).remove(value);
   }

   protected void removeObjectValueListener(final Res item, final int id, final ParameterValue value) {
      item.getObject().getValueListeners(id).remove(value);
   }

   public void removeStringValueListener(final SessionObject item, final int id, final PropertyListener value) {
      ((Res) item).getObject().getValueListeners(id).remove(value);
   }

   protected void removeStringValueListener(final Res item, final int id, final ParameterValue value) {
      item.getObject().getValueListeners(id).remove(value);
   }

   /**
    * A request is applied at once here: it stores the value exactly as set and init do, with no
    * check or veto.
    */
   public void requestBoolean(final Res item, final int id, final boolean value) {
      setObjectValue(item, id, (Object) value);
   }

   public void requestEnum(final Res item, final int id, final NamedBinding value) {
      setObjectValue(item, id, (Object) value);
   }

   public void requestObject(final Res item, final int id, final ModelObject value) {
      setObjectValue(item, id, (Object) value);
   }

   public void requestString(final Res item, final int id, final String value) {
      setObjectValue(item, id, (Object) value);
   }

   public void setEnum(final Res item, final int id, final NamedBinding value) {
      setObjectValue(item, id, (Object) value);
   }

   /**
    * Casting the value to Object makes this call the general Res form rather than a typed
    * overload.
    */
   public void setObjectValue(final SessionObject item, final int id, final ModelObject value) {
      setObjectValue(((Res) item), id, (Object) value);
   }

   /** getObjectValue typed for a model object, as subclasses that name this class raw read it. */
   protected ModelObject getObjectValue(final ModelObject item, final int id) {
      // The item must also be a Res, otherwise the cast throws ClassCastException.
      return getObjectValue((Res) item, id);
   }

   public ModelObject getObjectValue(final SessionObject item, final int id) {
      return getObjectValue(((Res) item), id);
   }

   public void setStringValue(final SessionObject item, final int id, final String value) {
      setObjectValue(((Res) item), id, (Object) value);
   }

   public String getStringValue(final SessionObject item, final int id) {
      // Returns the slot as a String, so the id must hold a String or null, as setStringValue and
      // initStringValue store.
      return getObjectValue(((Res) item), id);
   }

   /**
    * The cast sends the call to the ParameterValue overload instead of back into this one; a
    * listener that is not also a ParameterValue throws ClassCastException.
    */
   protected void addEventListener(final Res item, final int id, final PropertyListener listener) {
      addEventListener(item, id, (ParameterValue) listener);
   }

   protected void removeEventListener(final Res item, final int id, final PropertyListener listener) {
      removeEventListener(item, id, (ParameterValue) listener);
   }

   /**
    * Works like the event listeners, but the cast picks the ActionRef overload, so the listener
    * must also be an ActionRef.
    */
   protected void addListListener(final Res item, final int id, final ListListener listener) {
      addListListener(item, id, (ActionRef) listener);
   }

   protected void removeListListener(final Res item, final int id, final ListListener listener) {
      removeListListener(item, id, (ActionRef) listener);
   }

   protected void addObjectListener(final Res item, final int id, final PropertyListener listener) {
      addObjectListener(item, id, (ParameterValue) listener);
   }

   protected void removeObjectListener(final Res item, final int id, final PropertyListener listener) {
      removeObjectListener(item, id, (ParameterValue) listener);
   }

   /**
    * Uses the same cast-and-delegate pattern as addEventListener, but is public, unlike the event
    * and object forms.
    */
   public void addStringListener(final Res item, final int id, final PropertyListener listener) {
      addStringListener(item, id, (ParameterValue) listener);
   }

   public void removeStringListener(final Res item, final int id, final PropertyListener listener) {
      removeStringListener(item, id, (ParameterValue) listener);
   }

   public void addBooleanListener(final Res item, final int id, final PropertyListener listener) {
      addBooleanListener(item, id, (ParameterValue) listener);
   }

   public void removeBooleanListener(final Res item, final int id, final PropertyListener listener) {
      removeBooleanListener(item, id, (ParameterValue) listener);
   }

}
