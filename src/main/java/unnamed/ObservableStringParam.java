/*
 * Holds a string value that starts as empty rather than null and notifies listeners when it
 * changes. The listeners of all instances live in one static map keyed by instance, created on
 * first use; an entry is dropped when its last listener leaves or the instance is disposed.
 * setValueInternal compares by equals, stores the value, runs the onValueChanged hook, then fires
 * with a fresh PropertyPath. Type-level accessors return FileTypeFilterColumn.INSTANCE, and
 * handle-level ones return what asPropertyRef gets from a new DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyPath;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class ObservableStringParam extends ObservableBase implements StringSource {

   protected String value = "";
   private static HashMap valueListeners;

   protected ObservableStringParam() {
   }

   /**
    * Stores the value without an equality check, hook call or listener notice.
    */
   protected final void setRawValue(String value) {
      this.value = value;
   }

   /**
    * Disposes any listeners.
    */
   @Override
   public void dispose() {
      // Asserts it runs only once, and removes this instance's listener entry before the
      // superclass dispose.
      assert AssertUtil.check(!isDisposed());
      if (valueListeners != null) {
         valueListeners.remove(this);
      }
      super.dispose();
   }

   public PropertyRef asPropertyRef() {
      DuplicationSession session = new DuplicationSession();
      return (PropertyRef) session.duplicate((PropertyRef) this);
   }

   public FileTypeFilterColumn getType() {
      return FileTypeFilterColumn.INSTANCE;
   }

   public PropertyPath getRef() {
      assert isValidState();
      return new PropertyPath(this, getType().mimeTypeColumnDef());
   }

   public String getValue() {
      assert isValidState();
      return value;
   }

   public void setValue(String newValue) {
      assert isValidState();
      setValueInternal(newValue);
   }

   /**
    * Sets the new value and notifies the listeners if it changed.
    *
    * @param newValue The new value.
    */
   protected void setValueInternal(String newValue) {
      assert isValidState();
      assert AssertUtil.check(newValue != null);
      // newValue must be non-null; an equal string changes nothing and notifies no one.
      if (!newValue.equals(value)) {
         String oldValue = this.value;
         this.value = newValue;
         // The hook sees the value already replaced. Listeners fire after it, and the PropertyPath
         // is built only when this instance has listeners.
         onValueChanged(oldValue);
         if (valueListeners != null) {
            ListenerList list = (ListenerList) valueListeners.get(this);
            if (list != null) {
               final PropertyPath ref = getRef();
               list.fireValueChanged(ref, newValue, oldValue);
            }
         }
      }
   }

   protected void onValueChanged(String oldValue) {
      assert isValidState();
      // Do nothing by default
   }

   public void addValueListener(ParameterValue listener) {
      assert AssertUtil.check(listener != null);
      assert isValidState();
      assert AssertUtil.check(!isDisposed());
      if (valueListeners == null) {
         valueListeners = new HashMap();
      }
      ListenerList list = (ListenerList) valueListeners.get(this);
      if (list == null) {
         list = new ListenerList();
         valueListeners.put(this, list);
      }
      list.addListener(listener);
   }

   public void removeValueListener(ParameterValue listener) {
      assert isValidState();
      assert AssertUtil.check(valueListeners != null);
      if (valueListeners != null) {
         ListenerList list = (ListenerList) valueListeners.get(this);
         if (list != null) {
            list.removeListener(listener);
            // An emptied list is removed, so the static map keeps no entry for this instance.
            if (list.getListenerCount() == 0) {
               valueListeners.remove(this);
            }
         }
      }
   }

   @Override
   public ItemDescriptor createDescriptor() {
      return getType();
   }


   @Override
   public Res getResource() {
      return asPropertyRef();
   }

   @Override
   public CategoryFilterBase asFilterBase() {
      return getType();
   }

   @Override
   public ObservableBase asParameter() {
      return asPropertyRef();
   }

   @Override
   public ValueSource asValueSource() {
      return getType();
   }

   @Override
   public ItemHandle asItem() {
      return asPropertyRef();
   }

   @Override
   public ResourceRef3 asRef() {
      return getType();
   }

   @Override
   public DeviceRef asDeviceRef() {
      return asPropertyRef();
   }

   @Override
   public ModelObject asModelObject() {
      return asPropertyRef();
   }

   @Override
   public ItemFactory getFactory() {
      return getType();
   }

   @Override
   public Object clone() {
      return asPropertyRef();
   }
}
