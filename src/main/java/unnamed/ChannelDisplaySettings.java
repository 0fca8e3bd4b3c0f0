/*
 * Describes the settings object reached at "display_settings" and routes signal invocation and
 * value writes for its one signal, id 6423, by numeric index. INSTANCE is the shared descriptor.
 * The visible-chain signal is built lazily into a static field and registered when the list
 * initialize runs. Base-class entry points taking a Res cast it to ChannelDisplaySettingsInstance
 * and forward to the typed switches. Each switch handles 6423 itself and passes any other id to
 * the AbstractDescriptor version through super.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class ChannelDisplaySettings extends AbstractDescriptor
{
   /**
    * Built by the private constructor with path "channel_display_settings" and id 662; the signal
    * below names this object as its owner.
    */
   public static final ChannelDisplaySettings INSTANCE = new ChannelDisplaySettings();

   /**
    * Lets a subclass supply its own path and id instead of the fixed pair used for INSTANCE.
    */
   protected ChannelDisplaySettings(String pPath,int pId)
   {
      super(pPath,pId);
   }

   private ChannelDisplaySettings()
   {
      super("channel_display_settings",662);
   }

   /** The schema the settings are set up in, under the name their set-up reaches it by. */
   public DescriptorSchema getRegistry()
   {
      return getSchema();
   }

   @Override
   public void initialize()
   {
      // Looks up the default context through the schema root and hands it to the one-argument
      // initialize overload below.
      this.initialize(this.getRegistry().getRoot().getDefaultContext());
   }

   @Override
   protected void initialize(List list)
   {
      // The base registers its entries first; the signal and the "not_engine" flag are added on
      // top of them.
      super.initialize(list);
      // The getter builds the signal on its first call, so this is where it normally gets created
      // and registered in the context list.
      this.initialize(getVisibleChainChanged(),list);
      this.initialize("not_engine",Boolean.TRUE);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   @Override
   public Class getInstanceClass()
   {
      return ChannelDisplaySettingsInstance.class;
   }

   /**
    * Yields a bare instance for createItemBase, whereas createDefaultItem goes through
    * createInstance and ChannelDisplaySettingsInstance.createDefault.
    */
   protected ChannelDisplaySettingsInstance createItem()
   {
      return new ChannelDisplaySettingsInstance();
   }

   @Override
   public boolean isVisibleItem()
   {
      return true;
   }

   public ChannelDisplaySettingsInstance createInstance()
   {
      return ChannelDisplaySettingsInstance.createDefault();
   }

   @Override
   public boolean isCacheable()
   {
      return false;
   }

   @Override
   public String getPath()
   {
      return "display_settings";
   }

   /**
    * Static, so one signal is shared by every caller. Its null initializer runs only after
    * INSTANCE has been constructed, because this field is declared later.
    */
   private static Signal2 visibleChainChanged = null;

   public Signal2 getVisibleChainChanged()
   {
      if(visibleChainChanged == null)
      {
         // Id 6423 here is the index that the invoke and apply switches below match on.
         visibleChainChanged = new Signal2("visible_device_chain_changed",6423,INSTANCE,ValueType.INSTANCE_NONE(),new ActionArgument[0],false);
         visibleChainChanged.initialize("not_engine",Boolean.TRUE);
      }
      // Runs only when Java assertions are enabled.
      assert FloatCoreEnumRegistry.isCodeGenEnabled(visibleChainChanged != null);
      return visibleChainChanged;
   }

   /**
    * Invoking 6423 builds a fresh event for the instance. Any other id is passed on to the base
    * invokeRes.
    */
   protected Object invokeSignal(ChannelDisplaySettingsInstance pChannelDisplaySettingsInstance,int index,Object[] objectList)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pChannelDisplaySettingsInstance != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 6423:
         {
            return new VisibleChainChangedEvent(pChannelDisplaySettingsInstance);
         }
      }
      // Calling through super reaches the AbstractDescriptor version, not this class's override,
      // which would route straight back into this method.
      return super.invokeRes(pChannelDisplaySettingsInstance,index,objectList);
   }

   protected void applySignalValue(ChannelDisplaySettingsInstance pChannelDisplaySettingsInstance,int index,Object val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pChannelDisplaySettingsInstance != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(val != null);
      switch(index)
      {
         case 6423:
         {
            // The value is cast to VisibleChainChangedEvent, so any other type throws
            // ClassCastException; the null check above runs only with assertions enabled.
            pChannelDisplaySettingsInstance.setVisibleChainChanged((VisibleChainChangedEvent)val);
            break;
         }
         default:
         {
            super.updateValueRes(pChannelDisplaySettingsInstance,index,val);
         }
      }
   }

   protected void applySignalFuzzy(ChannelDisplaySettingsInstance pChannelDisplaySettingsInstance,int index,ParameterValue val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pChannelDisplaySettingsInstance != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 6423:
         {
            pChannelDisplaySettingsInstance.setVisibleChainChangedValue(val);
            break;
         }
         default:
         {
            super.applyFuzzyRes(pChannelDisplaySettingsInstance,index,val);
         }
      }
   }

   protected void writeSignalFuzzy(ChannelDisplaySettingsInstance pChannelDisplaySettingsInstance,int index,ParameterValue val)
   {
      assert FloatCoreEnumRegistry.isCodeGenEnabled(pChannelDisplaySettingsInstance != null);
      assert FloatCoreEnumRegistry.isCodeGenEnabled(index != 0);
      switch(index)
      {
         case 6423:
         {
            pChannelDisplaySettingsInstance.setVisibleChainChangedFuzzy(val);
            break;
         }
         default:
         {
            super.writeFuzzyRes(pChannelDisplaySettingsInstance,index,val);
         }
      }
   }

   @Override
   public CoreObject createDefaultItem()
   {
      return this.createInstance();
   }

   /**
    * These overrides are the entry points that take a plain Res; each casts it to
    * ChannelDisplaySettingsInstance, so a Res of any other class throws ClassCastException.
    */
   @Override
   protected void writeFuzzyRes(Res pRes,int index,ParameterValue val)
   {
      this.writeSignalFuzzy((ChannelDisplaySettingsInstance)pRes,index,val);
   }

   @Override
   protected void applyFuzzyRes(Res pRes,int index,ParameterValue val)
   {
      this.applySignalFuzzy((ChannelDisplaySettingsInstance)pRes,index,val);
   }

   @Override
   protected void updateValueRes(Res pRes,int index,Object val)
   {
      this.applySignalValue((ChannelDisplaySettingsInstance)pRes,index,val);
   }

   @Override
   protected Object invokeRes(Res pRes,int index,Object[] objectList)
   {
      return this.invokeSignal((ChannelDisplaySettingsInstance)pRes,index,objectList);
   }

   @Override
   protected CoreObject createItemBase()
   {
      return this.createItem();
   }

}
