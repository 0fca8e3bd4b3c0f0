/*
 * Gives panel widgets a double value, initially 3.0, with change notification. It also provides
 * access to the settings and the type, descriptor and copy accessors that subclasses such as
 * ScopeWidgetBase override. Listener lists live in one static map keyed by widget and shared by
 * all instances. An entry is created by the first addValueListener, dropped when its last listener
 * is removed, and removed on dispose. setValue and applyValue run the onValueChanged hook before
 * listeners are notified.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import com.drarovan.ramona.core.ModelNode;

public abstract class ValueWidgetBase extends PanelWidget implements ModuleSource {
   protected double value = 3.0;
   /**
    * Null until the first listener is added anywhere; maps each widget to its ListenerList.
    */
   private static HashMap listeners;
   static final boolean assertionsDisabled = !ValueWidgetBase.class.desiredAssertionStatus();

   protected ValueWidgetBase() {
   }

   /** Paints the widget's content. */
   protected abstract void draw(com.drarovan.graphics.GraphicsContext context);

   protected final void setupDefaults() {
   }

   @Override
   public void dispose() {
      // With assertions enabled, disposing twice throws AssertionError; the widget's listener
      // entry is removed before the parent's disposal.
      if (!assertionsDisabled && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (listeners != null) {
            listeners.remove(this);
         }

         super.dispose();
      }
   }

   public PolyphonicPanelItem copyAsItem() {
      return (PolyphonicPanelItem)(new DuplicationSession()).duplicate((PolyphonicPanelItem)this);
   }

   public PolyphonicPanelItemType getType() {
      return PolyphonicPanelItemType.INSTANCE;
   }

   /**
    * The model is cast to Tag; getModel below returns this method's result, so this method must
    * call super.getModel or it would call itself.
    */
   public Tag getSettings() {
      return (Tag)super.getModel();
   }

   public DoubleValueParameter createValueEvent() {
      if (!assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      } else {
         // Uses the shared dot-size definition, so events name the dot-size parameter.
         return new DoubleValueParameter(this, this.getType().getDotSizeParam());
      }
   }

   public double getValue() {
      if (!assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      } else {
         return this.value;
      }
   }

   public void setValue(double d) {
      if (!assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      } else {
         this.applyValue(d);
      }
   }

   protected void applyValue(double newValue) {
      if (!assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      } else {
         // Equal values change nothing; NaN never equals itself, so setting NaN again still runs
         // the hook and fires an event.
         if (newValue != this.value) {
            double oldValue = this.value;
            this.value = newValue;
            // The hook runs before the listeners, so the panel item, for example, has already
            // requested its repaint when they hear of the change.
            this.onValueChanged(oldValue);
            if (listeners != null) {
               ListenerList listenerList = (ListenerList)listeners.get(this);
               if (listenerList != null) {
                  // Listeners get a fresh event plus the new and old values: 4.0 and 3.0 for a
                  // change from the default.
                  listenerList.fireValueChanged(this.createValueEvent(), newValue, oldValue);
               }
            }
         }

      }
   }

   protected void onValueChanged(double oldValue) {
      if (!assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      }
   }

   public void addValueListener(ParameterValue listener) {
      // With assertions enabled, null listeners are rejected, as are disposed or inaccessible
      // widgets.
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !this.isAccessAllowed()) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (listeners == null) {
            listeners = new HashMap();
         }

         ListenerList listenerList = (ListenerList)listeners.get(this);
         if (listenerList == null) {
            listenerList = new ListenerList();
            listeners.put(this, listenerList);
         }

         listenerList.addListener(listener);
      }
   }

   public void removeValueListener(ParameterValue listener) {
      if (!assertionsDisabled && !this.isAccessAllowed()) {
         // With assertions enabled, removing a listener before any has been added throws
         // AssertionError; otherwise the call quietly does nothing.
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(listeners != null)) {
         throw new AssertionError();
      } else {
         if (listeners != null) {
            ListenerList listenerList = (ListenerList)listeners.get(this);
            if (listenerList != null) {
               listenerList.removeListener(listener);
               // Dropping an emptied entry keeps the static map from holding widgets that have no
               // listeners.
               if (listenerList.getListenerCount() == 0) {
                  listeners.remove(this);
               }
            }
         }

      }
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public ModelNode getModel() {
      return this.getSettings();
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.getType();
   }

   @Override
   public Res copyRes() {
      return this.copyAsItem();
   }

   @Override
   public ItemFactoryBase getFactoryBase() {
      return this.getType();
   }

   @Override
   public PanelWidget copyWidget() {
      return this.copyAsItem();
   }

   @Override
   public WidgetSpec getWidgetSpec() {
      return this.getType();
   }

   @Override
   public Target copyTarget() {
      return this.copyAsItem();
   }

   @Override
   public AbstractSpec getAbstractSpec() {
      return this.getType();
   }

   @Override
   public ItemLink copyItemLink() {
      return this.copyAsItem();
   }

   @Override
   public ModelObject copyModelObject() {
      return this.copyAsItem();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.getType();
   }

   @Override
   public Object clone() {
      return this.copyAsItem();
   }
}
