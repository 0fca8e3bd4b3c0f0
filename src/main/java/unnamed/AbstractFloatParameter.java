/*
 * Holds a float parameter value, starting at 2.0, and broadcasts changes. setValue passes through
 * the overridable applyValue to setValueInternal. On a real change, setValueInternal first calls
 * notifyChange, then stores the value, runs the onValueChanged hook, and finally fires any
 * listeners with a new FloatParameter proxy. Listener lists live in one static map shared by all
 * instances and keyed by the parameter. removeListener drops an entry once its list is empty, and
 * dispose drops it outright. Most methods assert isInitialized, so initialization must come first.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.FloatParameter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractFloatParameter extends AudioNode implements FloatValueHolder {
   // Listener lists keyed by parameter instance, created on first registration
   private static HashMap listenerMap;
   protected float value = 2.0F;
   
   protected AbstractFloatParameter() {

   }

   protected final void markInitialized() {

   }

   @Override
   public void dispose() {
      // Disposing twice trips this assertion when assertions are enabled.
      assert AssertChecks.check(!this.isDisposed());

      // The map stays null until some parameter registers its first listener, so this check avoids
      // a NullPointerException.
      if (listenerMap != null) {
         listenerMap.remove(this);
      }

      super.dispose();
   }

   public FloatParameterCopy getCopy() {
      return (FloatParameterCopy)(new DuplicationSession()).duplicate((FloatParameterCopy) this);
   }

   public FloatSettings getSettings() {
      return FloatSettings.INSTANCE;
   }

   public FloatParameter createValueProxy() {
      assert this.isInitialized();

      // Each call wraps this object and the settings type in a new FloatParameter, so every
      // listener notification gets its own proxy.
      return new FloatParameter(this, this.getSettings().getSettingsType());
   }

   public float getValue() {
      assert this.isInitialized();

      return this.value;
   }

   public final void setValue(float value) {
      assert this.isInitialized();

      this.applyValue(value);
   }

   /**
    * Overridable step between the final setValue and the stored write, where a subclass can
    * intercept or change the value.
    */
   protected void applyValue(float value) {
      assert this.isInitialized();

      assert this.isInitialized();

      this.setValueInternal(value);
   }

   protected void setValueInternal(float value) {
      assert this.isInitialized();

      // Compares with float !=, so setting the current value does nothing. NaN never equals
      // itself, so setting NaN again notifies again. Switching between 0.0 and -0.0 counts as no
      // change.
      if (value != this.value) {
         // notifyChange runs before the field is written, so anything it reads from this still
         // sees the old value.
         this.notifyChange(this.getSettings().getSettingsType(), this, value);
         float oldValue = this.value;
         this.value = value;
         this.onValueChanged(oldValue);
         if (listenerMap != null) {
            ListenerList listenerList = (ListenerList)listenerMap.get(this);
            if (listenerList != null) {
               // Listeners run last, after the field and the onValueChanged hook have been
               // updated, and receive the new value before the old one.
               listenerList.fireValueChanged(this.createValueProxy(), value, oldValue);
            }
         }

      }
   }

   protected void onValueChanged(float oldValue) {
      assert this.isInitialized();

   }

   public void addListener(ParameterValue listener) {
      assert AssertChecks.check(listener != null);

      assert this.isInitialized();

      assert AssertChecks.check(!this.isDisposed());

      // The shared map is created when any parameter registers its first listener.
      if (listenerMap == null) {
         listenerMap = new HashMap<>();
      }

      ListenerList listenerList = (ListenerList)listenerMap.get(this);
      if (listenerList == null) {
         listenerList = new ListenerList();
         listenerMap.put(this, listenerList);
      }

      listenerList.addListener(listener);
   }

   public void removeListener(ParameterValue listener) {
      assert this.isInitialized();

      // Calling this before any listener was ever added trips the assertion when assertions are
      // on. With assertions off, the null check turns the call into a no-op.
      assert AssertChecks.check(listenerMap != null);

      if (listenerMap != null) {
         ListenerList listenerList = (ListenerList)listenerMap.get(this);
         if (listenerList != null) {
            listenerList.removeListener(listener);
            // Removing the emptied list keeps the map free of entries for parameters without
            // listeners.
            if (listenerList.getListenerCount() == 0) {
               listenerMap.remove(this);
            }
         }
      }

   }

   /**
    * The interface getters from here on return either the shared FloatSettings or a fresh
    * duplicate from getCopy.
    */
   @Override
   public ItemDescriptor getDescriptor() {
      return this.getSettings();
   }

   @Override
   public Res getCopyResource() {
      return this.getCopy();
   }

   @Override
   public AudioParameterKind getParameterKind() {
      return this.getSettings();
   }

   @Override
   public AudioNode getCopyNode() {
      return this.getCopy();
   }

   @Override
   public Channel3 getChannel() {
      return this.getSettings();
   }

   @Override
   public Setting2 getSetting() {
      return this.getCopy();
   }

   @Override
   public ComponentType getComponentType() {
      return this.getSettings();
   }

   @Override
   public Bounded getBounded() {
      return this.getCopy();
   }

   @Override
   public EngineObjectDescriptor getEngineDescriptor() {
      return this.getSettings();
   }

   @Override
   public AbstractBase getBase() {
      return this.getCopy();
   }

   @Override
   public ModelObject getCopyAsModel() {
      return this.getCopy();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.getSettings();
   }

   @Override
   public Object clone() {
      return this.getCopy();
   }
}
