package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.Resource;

import java.util.HashMap;

public abstract class AbstractObservableValueObject
   extends ValueBase implements ValueSource5
{
   // value property
   protected OversamplingMode value = OversamplingMode.OS1X;
   /**
    * Static map shared by all instances, keyed by object and created on the first listener.
    */
   private static HashMap listeners;
   


   /**
    * Empty protected constructor.
    */
   protected AbstractObservableValueObject()
   {}


   protected final void initializeDefaults()
   {
   }

   /**
    * Told when the value changes, with the owner's oversampling parameter and the new value,
    * before the field is written: the change is recorded in the tree's open change.
    */
   public void onPropertyChanged(EnumParameter2 enumParameter2, AbstractObservableValueObject abstractObservableValueObject, OversamplingMode oversamplingMode)
   {
      recordChange( enumParameter2, abstractObservableValueObject, oversamplingMode);
   }

   /** Tells the listeners of the object's members that the object changed. */
   public void refresh()
   {
      notifyChanged();
   }

   public abstract boolean isInput();

   public abstract boolean isOutput();


   /**
    * Disposes the object and drops its listeners; it cannot be used after this point.
    */
   @Override
   public void dispose()
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( !isDeleted());   
      if( listeners != null)
      {
         listeners.remove( this);
      }
      
      super.dispose();
   }


   /**
    * Creates a copy of the object.
    */
   public abstract AbstractTypedSignature createDocument();
   


   public EventPort getOwner()
   {
      // Subclasses must override this; otherwise getDescriptor, getPort, getItemFactory and any
      // value change throw.
      throw new IllegalStateException();
   }
   
   public PassThroughValue createValueEvent()
   {
      assert isUsable();
      return new PassThroughValue( this, getOwner().getOversamplingParam());
   }
   



   // value property
   
   
   /**
    * Returns the value of the value property.
    */
   @Override
   public OversamplingMode getValue()
   {
      assert isUsable();
      return value;
   }


   /**
    * Sets the value of the value property.
    */
   public final void setValue( OversamplingMode value)
   {
      assert isUsable();
      setValueInternal( value);
   }
   
   
   /**
    * The value property under the name of its parameter, "oversampling", as EventPort reads and
    * writes it.
    */
   public OversamplingMode getOversampling()
   {
      return getValue();
   }


   public OversamplingMode getOversamplingMode()
   {
      return getValue();
   }


   public final void setOversampling( OversamplingMode value)
   {
      setValue( value);
   }


   public void setOversamplingRaw( OversamplingMode value)
   {
      setValueInternal( value);
   }


   protected void setValueInternal( OversamplingMode value)
   {
      assert isUsable();

      applyValue( value);
   }



   protected void applyValue( OversamplingMode value)
   {
      assert isUsable();
   
      assert FloatCoreEnumRegistry.isCodeGenEnabled( value != null);

      // An equal value does nothing; a change first reports the property change, then sets the
      // field, calls onValueChanged and notifies listeners.
      if( !value.equals( this.value))
      {
         onPropertyChanged( getOwner().getOversamplingParam(), this, value);
      
         OversamplingMode oldValue = this.value;
         this.value = value;
         onValueChanged( oldValue);

         // Send out a notification         
         if( listeners != null)
         {
            ListenerList list = (ListenerList) listeners.get( this);
            if( list != null)
            {
               // The event object is built only when listeners exist.
               PassThroughValue event = createValueEvent();
               list.fireValueChanged( event, value, oldValue);
            }
         }
      }
   }


   /**
    * Called after value has been modified.
    */
   protected void onValueChanged( OversamplingMode oldValue)
   {
      assert isUsable();
   }


   public void addValueListener( ParameterValue listener)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled( listener != null);
      assert isUsable();
      assert FloatCoreEnumRegistry.isCodeGenEnabled( !isDeleted());   
      
      if( listeners == null)
      {
         listeners = new HashMap();
      }
      ListenerList list = (ListenerList) listeners.get( this);
      if( list == null)
      {
         list = new ListenerList();
         listeners.put( this, list);
      }
      list.addListener( listener);
   }
   
   
   /** The oversampling value's listener, added under the name the port descriptor's event step calls. */
   public void updateEventValue( ParameterValue listener)
   {
      addValueListener( listener);
   }


   /** The oversampling value's listener, removed under the name the port descriptor's event step calls. */
   public void setEventValue( ParameterValue listener)
   {
      removeValueListener( listener);
   }


   public void removeValueListener( ParameterValue listener)
   {
      assert isUsable();
      assert FloatCoreEnumRegistry.isCodeGenEnabled( listeners != null);

      if( listeners != null)
      {
         ListenerList list = (ListenerList) listeners.get( this);
         if( list != null)
         {
            list.removeListener( listener);
            if( list.getListenerCount() == 0)
            {
               listeners.remove( this);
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
      return getOwner();
   }
   
   
   @Override
   public Resource toResource() 
   {
      return createDocument();
   }
   
   
   @Override
   public PortBase getPort() 
   {
      return getOwner();
   }
   
   
   @Override
   public ValueBase copyValueBase() 
   {
      return createDocument();
   }
   
   
   @Override
   public ModelObject copyAsModel() 
   {
      return createDocument();
   }
   
   
   @Override
   public ItemFactory getItemFactory() 
   {
      return getOwner();
   }
   
   
   @Override
   public Object clone() 
   {
      return createDocument();
   }
}
