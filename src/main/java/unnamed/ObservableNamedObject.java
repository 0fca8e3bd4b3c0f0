/*
 * Holds two observable properties, a name and a colour value type, each with its own setter chain,
 * change hook and listener list. A setter asserts usability and then calls the internal method,
 * which places the write between trackObject and untrackObject. The value method marks the object
 * dirty and, only when the value really differs, records the change, writes the field, calls the
 * hook and fires the listeners. Listener lists live in static maps keyed by the object, so dispose
 * removes this object's entries. The copy-style interface methods all return a duplicate made by a
 * fresh DuplicationSession.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValueParameter;
import com.drarovan.ramona.core.ReferenceChecker;
import com.drarovan.ramona.core.Resource;
import com.drarovan.ramona.core.UndoStep;

import java.util.HashMap;
import com.drarovan.ramona.core.Observable;

public abstract class ObservableNamedObject extends AbstractPreset implements Observable
{
   // Name property
   protected String name = "";
   /**
    * Shared by all instances and created when the first listener is added; each object's
    * ListenerList is stored under the object itself and removed when it empties or the object is
    * disposed.
    */
   private static HashMap nameListeners;
   
   // Value_type property
   protected Color2 valueType = Color2.TRANSPARENT;
   /**
    * Same scheme as nameListeners, for listeners on the value type.
    */
   private static HashMap valueListeners;
   

   /**
    * Empty protected constructor.
    */
   protected ObservableNamedObject()
   {}

   /**
    * Initializes the properties to the given values.
    */
   protected final void initialize( String name, Color2 valueType)
   {
      // Writes the fields directly, so no change is recorded, nothing is marked dirty and no
      // listener is told.
      this.name = name;
      this.valueType = valueType;
   }


   /**
    * Disposes the object and drops its listeners; it cannot be used after this point.
    */
   @Override
   public void dispose()
   {
      // Both static maps hold entries keyed by this object; removing them before the base dispose
      // keeps the maps from holding on to it.
      assert FloatCoreEnumRegistry.isCodeGenEnabled( !isDeleted());
      if( nameListeners != null)
      {
         nameListeners.remove( this);
      }
      if( valueListeners != null)
      {
         valueListeners.remove( this);
      }      
      
      super.dispose();
   }


   /**
    * Creates a copy of the object.
    */
   public NamedObjectBase copy()
   {
      // Each copy is made by a new DuplicationSession.
      return (NamedObjectBase) new DuplicationSession().duplicate( (NamedObjectBase) this);
   }

   
   /**
    * Returns the enumerated type of the object.
    */
   public ValueKind getEnumType()
   {
      return ValueKind.DEFAULT;
   }
   
   /**
    * Records in the open change of the tree, before the field is written, that the property of
    * the owner takes the new value.
    */
   protected void onPropertyChanged( final Object property, final ModelObject owner, final Object value)
   {
      recordChange( property, owner, value);
   }

   public UndoStep createUndoStep()
   {
      assert isUsable();
      return new UndoStep( this, getEnumType().getIdentifier());
   }


   // Name property //
   
   /**
    * Returns the value of the Name property.
    */
   public String getName()
   {
      assert isUsable();
      return name;
   }


   /**
    * Sets the value of the Name property.
    */
   public final void setName( String value)
   {
      assert isUsable();
      setNameInternal( value);
   }
   
   
   protected void setNameInternal( String value)
   {
      assert isUsable();

      // The write takes place between trackObject and untrackObject on this object.
      ReferenceChecker.trackObject( this);
      setNameValue( value);
      ReferenceChecker.untrackObject( this);
   }



   protected void setNameValue( String value)
   {
      assert isUsable();
      // The object is marked dirty even when the new name equals the old one, because the equality
      // check comes after.
      ReferenceChecker.markDirty( this);
   
      assert FloatCoreEnumRegistry.isCodeGenEnabled( value != null);

      // Equal names, by equals, record nothing and notify no one. A null value fails the assertion
      // when assertions are on, and otherwise throws NullPointerException here.
      if( !value.equals( name))
      {
         // The change is recorded under the type's identifier before the field is written; the
         // hook and the listeners then receive the old value alongside the new one.
         onPropertyChanged( getEnumType().getIdentifier(), this, value);
      
         String oldValue = this.name;
         this.name = value;
         onNameChanged( oldValue);

         // Send out a notification         
         if( nameListeners != null)
         {
            ListenerList list = (ListenerList) nameListeners.get( this);
            if( list != null)
            {
               // Each notification carries a new UndoStep for this object.
               list.fireValueChanged( createUndoStep(), value, oldValue);
            }
         }
      }
   }


   /**
    * Called after name has been modified.
    */
   protected void onNameChanged( String oldValue)
   {
      assert isUsable();
   }


   /**
    * Creates the shared map and this object's list on first use, then adds the listener to the
    * list.
    */
   public void addNameListener( ParameterValue listener)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( listener != null);
      assert isUsable();
      assert FloatCoreEnumRegistry.isCodeGenEnabled( !isDeleted());   
      
      if( nameListeners == null)
      {
         nameListeners = new HashMap();
      }
      ListenerList list = (ListenerList) nameListeners.get( this);
      if( list == null)
      {
         list = new ListenerList();
         nameListeners.put( this, list);
      }
      list.addListener( listener);
   }
   
   
   public void removeNameListener( ParameterValue listener)
   {
      assert isUsable();
      assert FloatCoreEnumRegistry.isCodeGenEnabled( nameListeners != null);

      if( nameListeners != null)
      {
         ListenerList list = (ListenerList) nameListeners.get( this);
         if( list != null)
         {
            list.removeListener( listener);
            // An emptied list is removed, so the map holds no entry for this object.
            if( list.getListenerCount() == 0)
            {
               nameListeners.remove( this);
            }
         }
      }
   }
   


   // Value_type property //
   
   public ObjectValueParameter createValueChangeEvent()
   {
      assert isUsable();
      // Value-type events carry the type's flag id, while name events use its identifier.
      return new ObjectValueParameter( this, getEnumType().getFlagId());
   }
   
   
   /**
    * Returns the value of the Value_type property.
    */
   public Color2 getValueType()
   {
      assert isUsable();
      return valueType;
   }


   /**
    * Sets the value of the Value_type property.
    */
   public final void setValueType( Color2 value)
   {
      assert isUsable();
      setValueTypeInternal( value);
   }
   
   
   protected void setValueTypeInternal( Color2 value)
   {
      assert isUsable();

      ReferenceChecker.trackObject( this);
      setValueTypeValue( value);
      ReferenceChecker.untrackObject( this);
   }



   protected void setValueTypeValue( Color2 value)
   {
      assert isUsable();
      ReferenceChecker.markDirty( this);
   
      assert FloatCoreEnumRegistry.isCodeGenEnabled( value != null);

      // Colours are compared with sameColor rather than equals; only a colour that differs by that
      // test records a change and notifies.
      if( !value.sameColor( valueType))
      {
         onPropertyChanged( getEnumType().getFlagId(), this, value);
      
         Color2 oldValue = this.valueType;
         this.valueType = value;
         onValueTypeChanged( oldValue);

         // Send out a notification         
         if( valueListeners != null)
         {
            ListenerList list = (ListenerList) valueListeners.get( this);
            if( list != null)
            {
               list.fireValueChanged( createValueChangeEvent(), value, oldValue);
            }
         }
      }
   }


   /**
    * Called after value_type has been modified.
    */
   protected void onValueTypeChanged( Color2 oldValue)
   {
      assert isUsable();
   }


   /**
    * Listens to the value type only; name listeners are kept apart in nameListeners.
    */
   public void addValueListener( ParameterValue listener)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( listener != null);
      assert isUsable();
      assert FloatCoreEnumRegistry.isCodeGenEnabled( !isDeleted());   
      
      if( valueListeners == null)
      {
         valueListeners = new HashMap();
      }
      ListenerList list = (ListenerList) valueListeners.get( this);
      if( list == null)
      {
         list = new ListenerList();
         valueListeners.put( this, list);
      }
      list.addListener( listener);
   }
   
   
   public void removeValueListener( ParameterValue listener)
   {
      assert isUsable();
      assert FloatCoreEnumRegistry.isCodeGenEnabled( valueListeners != null);

      if( valueListeners != null)
      {
         ListenerList list = (ListenerList) valueListeners.get( this);
         if( list != null)
         {
            list.removeListener( listener);
            if( list.getListenerCount() == 0)
            {
               valueListeners.remove( this);
            }
         }
      }
   }
   
   
   //----------------------------------------------------------------------------------------------
   // Methods required by interfaces implemented indirectly.
   //
   
   @Override
   public ItemDescriptor getDescriptor() 
   {
      return getEnumType();
   }
   
   
   @Override
   public Resource toResource() 
   {
      return copy();
   }
   
   
   @Override
   public PresetBase2 getPresetBase() 
   {
      return getEnumType();
   }
   
   
   @Override
   public AbstractPreset duplicate() 
   {
      return copy();
   }
   
   
   @Override
   public ModelObject copyAsModel() 
   {
      return copy();
   }
   
   
   @Override
   public ItemFactory getItemFactory() 
   {
      return getEnumType();
   }
   
   
   @Override
   public Object clone() 
   {
      return copy();
   }
   
}
