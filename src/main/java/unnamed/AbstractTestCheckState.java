/*
 * Keeps three boolean flags (selected, passed, running) for a test check item and notifies
 * listeners registered on that one item when a flag changes. The listener lists live in three
 * static HashMaps that all instances share. Each map is keyed by the item and is created on the
 * first add; dispose removes the item's entries. A setter calls updateX, which stores the new
 * value, then runs the protected onXChanged hook, then fires the item's listeners with the new and
 * old values. The remaining overrides answer the item framework's type queries with descriptor()
 * and its duplication requests with copy().
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;

public abstract class AbstractTestCheckState extends BaseItem implements TestCheckStateApi {
   /**
    * Maps each item to its ListenerList for the selected flag. It is null until the first
    * addSelectedListener on any instance, and because it is static every instance shares it.
    */
   private static HashMap selectedListeners;
   protected boolean selected = false;
   /**
    * Same role as selectedListeners, for the passed flag.
    */
   private static HashMap passedListeners;
   protected boolean passed = false;
   /**
    * Same role as selectedListeners, for the running flag.
    */
   private static HashMap runningListeners;
   protected boolean running = false;

   protected AbstractTestCheckState() {
   }

   /**
    * Does nothing here; TestCheckIcon.init calls it after initWidget.
    */
   protected final void initState() {
   }

   @Override
   public void dispose() {
      // Disposing twice fails this assertion. The static maps hold the item as a key, so without
      // the removals below a disposed item would stay reachable through them, together with its
      // listeners.
      assert Checks.check(!isDisposed());

      if (selectedListeners != null) {
         selectedListeners.remove(this);
      }

      if (passedListeners != null) {
         passedListeners.remove(this);
      }

      if (runningListeners != null) {
         runningListeners.remove(this);
      }

      super.dispose();
   }

   public TestCheckIcon copy() {
      // The cast means copy works only on a TestCheckIcon; any other subclass throws
      // ClassCastException. Each call uses a fresh DuplicationSession.
      return (TestCheckIcon)(new DuplicationSession()).duplicate((TestCheckIcon)this);
   }

   public IconWidgetTest descriptor() {
      return IconWidgetTest.INSTANCE;
   }

   /**
    * Builds a new BooleanValueParameter on each call, pairing this item with a property taken from
    * the descriptor. updateSelected passes it as the first argument of fireValueChanged.
    */
   public BooleanValueParameter selectedProperty() {
      assert isAccessAllowed();

      return new BooleanValueParameter(this, this.descriptor().getHasBeenRunProperty());
   }

   public boolean isSelected() {
      assert isAccessAllowed();

      return this.selected;
   }

   public void setSelected(boolean selected) {
      assert isAccessAllowed();

      this.updateSelected(selected);
   }

   protected void updateSelected(boolean selected) {
      assert isAccessAllowed();

      // Setting the value the flag already has does nothing: no hook and no event. Example:
      // selected is false, so setSelected(true) stores true, calls onSelectedChanged(false), then
      // fires (true, false); a second setSelected(true) stops here.
      if (selected != this.selected) {
         boolean oldValue = this.selected;
         this.selected = selected;
         // The hook runs after the field is stored and before listeners fire. An override such as
         // TestCheckIcon's therefore sees the new value, and its effects are in place when the
         // listeners run.
         this.onSelectedChanged(oldValue);
         if (selectedListeners != null) {
            ListenerList listeners = (ListenerList)selectedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.selectedProperty(), selected, oldValue);
            }
         }
      }

   }

   /**
    * Does nothing here; TestCheckIcon overrides it to redraw its icon, calling this first.
    */
   protected void onSelectedChanged(boolean oldValue) {
      assert isAccessAllowed();

   }

   public void addSelectedListener(ParameterValue parameterValue) {
      assert Checks.check(parameterValue != null);

      assert isAccessAllowed();

      assert Checks.check(!isDisposed());

      // The map and this item's list are both created on demand, so an item with no listeners has
      // no entry.
      if (selectedListeners == null) {
         selectedListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)selectedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         selectedListeners.put(this, listeners);
      }

      listeners.addListener(parameterValue);
   }

   public void removeSelectedListener(ParameterValue parameterValue) {
      assert isAccessAllowed();

      // Asserts that some instance has added a listener at some point. With assertions off, a call
      // made before that simply returns.
      assert Checks.check(selectedListeners != null);

      if (selectedListeners != null) {
         ListenerList listeners = (ListenerList)selectedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(parameterValue);
            // Once the item's last listener is gone, its entry is dropped, so the map no longer
            // holds the item.
            if (listeners.getListenerCount() == 0) {
               selectedListeners.remove(this);
            }
         }
      }

   }

   public BooleanValueParameter passedProperty() {
      assert isAccessAllowed();

      return new BooleanValueParameter(this, this.descriptor().getPassedProperty());
   }

   public boolean isPassed() {
      assert isAccessAllowed();

      return this.passed;
   }

   public void setPassed(boolean passed) {
      assert isAccessAllowed();

      this.updatePassed(passed);
   }

   protected void updatePassed(boolean passed) {
      assert isAccessAllowed();

      // Follows the same rule and order as updateSelected: nothing happens unless the value
      // changes; otherwise it stores, calls onPassedChanged, then fires.
      if (passed != this.passed) {
         boolean oldValue = this.passed;
         this.passed = passed;
         this.onPassedChanged(oldValue);
         if (passedListeners != null) {
            ListenerList listeners = (ListenerList)passedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.passedProperty(), passed, oldValue);
            }
         }
      }

   }

   protected void onPassedChanged(boolean oldValue) {
      assert isAccessAllowed();

   }

   public void addPassedListener(ParameterValue parameterValue) {
      assert Checks.check(parameterValue != null);

      assert isAccessAllowed();

      assert Checks.check(!isDisposed());

      if (passedListeners == null) {
         passedListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)passedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         passedListeners.put(this, listeners);
      }

      listeners.addListener(parameterValue);
   }

   public void removePassedListener(ParameterValue parameterValue) {
      assert isAccessAllowed();

      // Same as removeSelectedListener: an emptied list drops the item's entry.
      assert Checks.check(passedListeners != null);

      if (passedListeners != null) {
         ListenerList listeners = (ListenerList)passedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(parameterValue);
            if (listeners.getListenerCount() == 0) {
               passedListeners.remove(this);
            }
         }
      }

   }

   public BooleanValueParameter runningProperty() {
      assert isAccessAllowed();

      return new BooleanValueParameter(this, this.descriptor().getRunningProperty());
   }

   public boolean isRunning() {
      assert isAccessAllowed();

      return this.running;
   }

   public void setRunning(boolean running) {
      assert isAccessAllowed();

      this.updateRunning(running);
   }

   protected void updateRunning(boolean running) {
      assert isAccessAllowed();

      // Follows the same rule and order as updateSelected: nothing happens unless the value
      // changes; otherwise it stores, calls onRunningChanged, then fires.
      if (running != this.running) {
         boolean oldValue = this.running;
         this.running = running;
         this.onRunningChanged(oldValue);
         if (runningListeners != null) {
            ListenerList listeners = (ListenerList)runningListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.runningProperty(), running, oldValue);
            }
         }
      }

   }

   protected void onRunningChanged(boolean oldValue) {
      assert isAccessAllowed();

   }

   public void addRunningListener(ParameterValue parameterValue) {
      assert Checks.check(parameterValue != null);

      assert isAccessAllowed();

      assert Checks.check(!isDisposed());

      if (runningListeners == null) {
         runningListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)runningListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerList();
         runningListeners.put(this, listeners);
      }

      listeners.addListener(parameterValue);
   }

   public void removeRunningListener(ParameterValue parameterValue) {
      assert isAccessAllowed();

      assert Checks.check(runningListeners != null);

      if (runningListeners != null) {
         ListenerList listeners = (ListenerList)runningListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(parameterValue);
            if (listeners.getListenerCount() == 0) {
               runningListeners.remove(this);
            }
         }
      }

   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   /**
    * Every type query below returns the single descriptor, and every duplicate request returns
    * copy(), so all of them carry copy's TestCheckIcon-only cast.
    */
   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.descriptor();
   }

   @Override
   public Res duplicateRes() {
      return this.copy();
   }

   @Override
   public BaseItemType getBaseItemType() {
      return this.descriptor();
   }

   @Override
   public BaseItem duplicateBaseItem() {
      return this.copy();
   }

   @Override
   public CellWidgetBase getCellWidgetBase() {
      return this.descriptor();
   }

   @Override
   public ItemAccess duplicateItemAccess() {
      return this.copy();
   }

   @Override
   public WidgetSpec getWidgetSpec() {
      return this.descriptor();
   }

   @Override
   public Target duplicateTarget() {
      return this.copy();
   }

   @Override
   public AbstractSpec getAbstractSpec() {
      return this.descriptor();
   }

   @Override
   public ItemLink duplicateItemLink() {
      return this.copy();
   }

   @Override
   public ModelObject duplicateModelObject() {
      return this.copy();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.descriptor();
   }

   /**
    * clone goes through the DuplicationSession instead of Object.clone, so Cloneable plays no
    * part.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
