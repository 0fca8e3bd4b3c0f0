/*
 * Holds a setting's name, index, label, description, kind, tooltip and enabled flag, all filled
 * once by initialize. Label, description and tooltip can also be changed later. Each setter calls
 * an update method. When the text differs, that method calls notifyChange with a parameter taken
 * from getSettingType, stores the value, runs an overridable hook, and then fires the listeners
 * registered for this instance. Each of the three attributes keeps its listeners in a static map
 * shared by all instances and keyed by the instance itself. The map is created on the first add,
 * and dispose drops this instance's entries before the superclass dispose runs.
 */
package com.drarovan.controlsurface.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamRef;

import unnamed.ListenerList;
import unnamed.ParameterHolder;
import unnamed.ParameterValue;

public abstract class AbstractSettingValue
   extends ModelObject
   implements ParameterHolder
{

   protected AbstractSettingValue()
   {
      super();
   }

   /**
    * Assigns the fields directly instead of going through the update methods, so no notifyChange,
    * hook or listener runs here. Unlike updateLabel and the other update methods, this method has
    * no assertion rejecting null text. It is final, so subclasses cannot change it.
    */
   protected final void initialize(String name, int index, String label, String description, int kind, String tooltip,
      boolean enabled)
   {
      this.name = name;
      this.index = index;
      this.label = label;
      this.description = description;
      this.kind = kind;
      this.tooltip = tooltip;
      this.enabled = enabled;
   }

   @Override
   public void dispose()
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
      // The three maps are static and hold strong references, so without these removals a disposed
      // instance and its listener lists would stay reachable through them.
      if (labelListeners != null)
      {
         labelListeners.remove(this);
      }
      if (descriptionListeners != null)
      {
         descriptionListeners.remove(this);
      }
      if (tooltipListeners != null)
      {
         tooltipListeners.remove(this);
      }
      super.dispose();
   }

   @Override
   public MonoPortInfoTarget clone()
   {
      // The instance is cast to MonoPortInfoTarget before duplication, so this only works on
      // subclasses of that type; any other subclass gets a ClassCastException.
      return (MonoPortInfoTarget )(new DuplicationSession()).duplicate((MonoPortInfoTarget) this);
   }

   /**
    * The as and update methods take their parameter descriptors from this type. A subclass that
    * overrides it changes which parameters notifyChange and the ParamRef objects report.
    */
   public MonoPortInfoType getSettingType()
   {
      return MonoPortInfoType.DEFAULT;
   }

   /**
    * Name, index, kind and enabled have getters only, so after initialize a subclass can change
    * them only by writing the protected field.
    */
   protected String name = "";
   public String getName()
   {
      return this.name;
   }

   protected int index = 0;
   public int getIndex()
   {
      return this.index;
   }

   /**
    * One map for every instance in the process, mapping each instance to its own ListenerList; it
    * stays null until the first addLabelListener call.
    */
   private static HashMap labelListeners = null;

   protected String label = "";
   /**
    * Builds a new ParamRef on each call; updateLabel passes it as the source of the change event.
    */
   public ParamRef asLabel()
   {
      assert isAccessAllowed();
      return new ParamRef(this, getSettingType().getLabelParam());
   }
   public String getLabel()
   {
      assert isAccessAllowed();
      return this.label;
   }
   public void setLabel(String value)
   {
      assert isAccessAllowed();
      updateLabel(value);
   }
   protected void updateLabel(String value)
   {
      assert isAccessAllowed();
      assert value != null;
      // Setting the same text is a no-op. Example: with label "Gain", setLabel("Gain") does
      // nothing. setLabel("Volume") calls notifyChange with "Volume", the hook receives "Gain",
      // and the listeners receive ("Volume", "Gain").
      if (!value.equals(this.label))
      {
         // notifyChange runs before the field is assigned, so during that call getLabel still
         // returns the old text. The hook and the listeners run only after the new value is
         // stored.
         notifyChange(getSettingType().getLabelParam(), this, value);
         String old = this.label;
         this.label = value;
         onLabelChanged(old);
         if (labelListeners != null)
         {
            ListenerList list = (ListenerList) labelListeners.get(this);
            if (list != null)
            {
               list.fireValueChanged(asLabel(), value, old);
            }
         }
         
      }
   }
   /**
    * The default hook only checks access. Subclasses override it to react after the field holds
    * the new text and before any listener is told.
    */
   protected void onLabelChanged(String old)
   {
      assert isAccessAllowed();
   }
   /**
    * Creates the shared map and this instance's list on first use, so an instance with no
    * listeners costs no map entry.
    */
   public void addLabelListener(ParameterValue value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
      if (labelListeners == null)
      {
         labelListeners = new HashMap();
      }
      ListenerList list = (ListenerList) labelListeners.get(this);
      if (list == null)
      {
         list = new ListenerList();
         labelListeners.put(this, list);
      }
      list.addListener(value);
      
   }
   /**
    * When the last listener is removed, the instance's entry is dropped, so an entry exists only
    * while it holds at least one listener; the map itself is kept even when empty.
    */
   public void removeLabelListener(ParameterValue value)
   {
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(labelListeners != null);
      if (labelListeners != null)
      {
         ListenerList list = (ListenerList) labelListeners.get(this);
         if (list != null)
         {
            list.removeListener(value);
            if (list.getListenerCount() == 0)
            {
               labelListeners.remove(this);
            }
         }
         
      }
   }

   /**
    * Works like labelListeners, but for description changes.
    */
   private static HashMap descriptionListeners = null;

   protected String description = "";
   public ParamRef asDescription()
   {
      assert isAccessAllowed();
      return new ParamRef(this, getSettingType().getDescriptionParam());
   }
   public String getDescription()
   {
      assert isAccessAllowed();
      return this.description;
   }
   public void setDescription(String value)
   {
      assert isAccessAllowed();
      updateDescription(value);
   }
   protected void updateDescription(String value)
   {
      assert isAccessAllowed();
      assert value != null;
      // The same flow as updateLabel: compare first, then notify, store, run the hook and fire the
      // listeners.
      if (!value.equals(this.description))
      {
         notifyChange(getSettingType().getDescriptionParam(), this, value);
         String old = this.description;
         this.description = value;
         onDescriptionChanged(old);
         if (descriptionListeners != null)
         {
            ListenerList list = (ListenerList) descriptionListeners.get(this);
            if (list != null)
            {
               list.fireValueChanged(asDescription(), value, old);
            }
         }
         
      }
   }
   protected void onDescriptionChanged(String old)
   {
      assert isAccessAllowed();
   }
   public void addDescriptionListener(ParameterValue value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
      if (descriptionListeners == null)
      {
         descriptionListeners = new HashMap();
      }
      ListenerList list = (ListenerList) descriptionListeners.get(this);
      if (list == null)
      {
         list = new ListenerList();
         descriptionListeners.put(this, list);
      }
      list.addListener(value);
      
   }
   public void removeDescriptionListener(ParameterValue value)
   {
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(descriptionListeners != null);
      if (descriptionListeners != null)
      {
         ListenerList list = (ListenerList) descriptionListeners.get(this);
         if (list != null)
         {
            list.removeListener(value);
            if (list.getListenerCount() == 0)
            {
               descriptionListeners.remove(this);
            }
         }
         
      }
   }

   /**
    * Set only through initialize; there is no setter and no listener map for it.
    */
   protected int kind = 0;
   public int getKind()
   {
      return this.kind;
   }

   /**
    * Works like labelListeners, but for tooltip changes.
    */
   private static HashMap tooltipListeners = null;

   protected String tooltip = "";
   public ParamRef asTooltip()
   {
      assert isAccessAllowed();
      return new ParamRef(this, getSettingType().getTooltipParam());
   }
   public String getTooltip()
   {
      assert isAccessAllowed();
      return this.tooltip;
   }
   public void setTooltip(String value)
   {
      assert isAccessAllowed();
      updateTooltip(value);
   }
   protected void updateTooltip(String value)
   {
      assert isAccessAllowed();
      assert value != null;
      // The same flow as updateLabel: an equal value is ignored, and the listeners see the new and
      // old tooltip after the field and the hook are updated.
      if (!value.equals(this.tooltip))
      {
         notifyChange(getSettingType().getTooltipParam(), this, value);
         String old = this.tooltip;
         this.tooltip = value;
         onTooltipChanged(old);
         if (tooltipListeners != null)
         {
            ListenerList list = (ListenerList) tooltipListeners.get(this);
            if (list != null)
            {
               list.fireValueChanged(asTooltip(), value, old);
            }
         }
         
      }
   }
   protected void onTooltipChanged(String old)
   {
      assert isAccessAllowed();
   }
   public void addTooltipListener(ParameterValue value)
   {
      assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
      if (tooltipListeners == null)
      {
         tooltipListeners = new HashMap();
      }
      ListenerList list = (ListenerList) tooltipListeners.get(this);
      if (list == null)
      {
         list = new ListenerList();
         tooltipListeners.put(this, list);
      }
      list.addListener(value);
      
   }
   public void removeTooltipListener(ParameterValue value)
   {
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(tooltipListeners != null);
      if (tooltipListeners != null)
      {
         ListenerList list = (ListenerList) tooltipListeners.get(this);
         if (list != null)
         {
            list.removeListener(value);
            if (list.getListenerCount() == 0)
            {
               tooltipListeners.remove(this);
            }
         }
         
      }
   }

   /**
    * Read-only after initialize, like kind.
    */
   protected boolean enabled = false;
   public boolean isEnabled()
   {
      return this.enabled;
   }


   
}
