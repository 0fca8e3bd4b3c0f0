/*
 * Describes the audio file reference object type for a property-driven model. It declares five
 * properties, each with a fixed numeric id, and routes reads and writes by those ids to fields and
 * accessors of AudioFileReference. Each property descriptor is built by its getter on first use
 * and cached in a static field, so every caller shares it. Every typed get and set switches on the
 * id and hands any id it does not own to the superclass. The untyped overrides at the end cast to
 * AudioFileReference and call the typed versions.
 */
package unnamed;

import java.util.List;

public class AudioFileReferenceEngine extends EngineObjectDescriptor
{
   /**
    * Created before the static caches below are set to null in declaration order, so a property
    * built while this constructor runs would be reset and built again later; the getters also pass
    * this field as owner, and it is still null during construction.
    */
   public final static AudioFileReferenceEngine INSTANCE64 = new AudioFileReferenceEngine();
   /**
    * Caches for the five property descriptors, each filled on its getter's first call and then
    * reused; nothing here resets them.
    */
   private static IntParameter lookupIdProperty = null;
   private static StringSetting filePathProperty = null;
   private static LongProperty byteOffsetProperty = null;
   private static IntParameter decoderMethodIndexProperty = null;
   private static IntArrayProperty blockRangesProperty = null;

   private AudioFileReferenceEngine()
   {
      // Private, so INSTANCE64 is the only instance; the name and type id 1877 go to the base
      // descriptor.
      super("engine_audio_file_reference", 1877);
   }

   @Override
   public void register()
   {
      // Collects into EngineObjectDescriptor.INSTANCE rather than into a new list.
      collect(EngineObjectDescriptor.INSTANCE);
   }

   @Override
   protected void collect(final List target)
   {
      // Inherited properties are added first, then the five here in the order lookup id, file
      // path, byte offset, decoder method index, block ranges; each getter call also creates its
      // property on first use.
      super.collect(target);
      addProperty(this.getLookupIdProperty(), target);
      addProperty(this.getFilePathProperty(), target);
      addProperty(this.getByteOffsetProperty(), target);
      addProperty(this.getDecoderMethodIndexProperty(), target);
      addProperty(this.getBlockRangesProperty(), target);
   }

   @Override
   public void refresh()
   {
      // Adds nothing to the inherited refresh.
      super.refresh();
   }

   @Override
   public Class getEntryClass()
   {
      return AudioFileReference.class;
   }

   protected AudioFileReference createNode()
   {
      return new AudioFileReference();
   }

   @Override
   public boolean isSupported()
   {
      // Constant false: this type always reports itself unsupported.
      return false;
   }

   public IntParameter getLookupIdProperty()
   {
      // Lookup id uses id 6642 and spans the full int range; the assert below is checked only when
      // assertions are enabled.
      if(lookupIdProperty == null)
      {
         lookupIdProperty = new IntParameter("engine_lookup_id", 6642, INSTANCE64, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(lookupIdProperty != null));

      return lookupIdProperty;
   }

   public StringSetting getFilePathProperty()
   {
      // File path uses id 6643 and is built on first call like the other properties.
      if(filePathProperty == null)
      {
         filePathProperty = new StringSetting("file_path", 6643, INSTANCE64, null, null, 0, Integer.MAX_VALUE, 264);
      }

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(filePathProperty != null));

      return filePathProperty;
   }

   public LongProperty getByteOffsetProperty()
   {
      // Byte offset is a long property with id 13666 spanning the full long range.
      if(byteOffsetProperty == null)
      {
         byteOffsetProperty = new LongProperty("byte_offset_to_start_of_audio_file", 13666, INSTANCE64, null, 264, Long.MIN_VALUE, Long.MAX_VALUE);
      }

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(byteOffsetProperty != null));

      return byteOffsetProperty;
   }

   public IntParameter getDecoderMethodIndexProperty()
   {
      // Decoder method index uses id 13665 and spans the full int range.
      if(decoderMethodIndexProperty == null)
      {
         decoderMethodIndexProperty = new IntParameter("audio_decoder_method_index", 13665, INSTANCE64, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(decoderMethodIndexProperty != null));

      return decoderMethodIndexProperty;
   }

   public IntArrayProperty getBlockRangesProperty()
   {
      // Block ranges is an int array property with id 4047; the same id also routes
      // setBlockRanges, addBlockRanges and the object property methods below.
      if(blockRangesProperty == null)
      {
         blockRangesProperty = new IntArrayProperty("block_ranges_to_prime", 4047, INSTANCE64, 394);
      }

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(blockRangesProperty != null));

      return blockRangesProperty;
   }

   protected void setIntProperty(final AudioFileReference target, final int property, final int value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      // Ids 6642 and 13665 write the fields directly; every other id, inherited ones included,
      // goes to the superclass. The asserts reject a null target and id 0 only when assertions are
      // enabled.
      switch(property)
      {
      case 6642:
         target.lookupId = value;
         break;
      case 13665:
         target.decoderMethodIndex = value;
         break;
      default:
         super.setIntProperty(target, property, value);
      }

   }

   public int getIntProperty(final AudioFileReference source, final int property)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(source != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      // Unlike the setter, id 14 is also answered here through the object's getBaseIntProperty
      // before the superclass fallback; for example, id 13665 returns getDecoderMethodIndex().
      switch(property)
      {
      case 14:
         return source.getBaseIntProperty();
      case 6642:
         return source.getLookupId();
      case 13665:
         return source.getDecoderMethodIndex();
      default:
         return super.getIntProperty(source, property);
      }
   }

   protected void setStringProperty(final AudioFileReference target, final int property, final String value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      // Only id 6643 is stored here, and the value is assigned to filePath as given, with no check
      // for null.
      switch(property)
      {
      case 6643:
         target.filePath = value;
         break;
      default:
         super.setStringProperty(target, property, value);
      }

   }

   public String getStringProperty(final AudioFileReference source, final int property)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(source != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      switch(property)
      {
      case 6643:
         return source.getFilePath();
      default:
         return super.getStringProperty(source, property);
      }
   }

   protected void setLongProperty(final AudioFileReference target, final int property, final long value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      // Only id 13666 is stored here; nothing checks the value, so a negative offset is accepted.
      switch(property)
      {
      case 13666:
         target.byteOffset = value;
         break;
      default:
         super.setLongProperty(target, property, value);
      }

   }

   public long getLongProperty(final AudioFileReference source, final int property)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(source != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      switch(property)
      {
      case 13666:
         return source.getByteOffset();
      default:
         return super.getLongProperty(source, property);
      }
   }

   protected void setIntArrayProperty(final AudioFileReference target, final int property, final int[] values)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      // For id 4047 the array reference is assigned straight to the field, without going through
      // the object's setBlockRanges.
      switch(property)
      {
      case 4047:
         target.blockRanges = values;
         break;
      default:
         super.setIntArrayProperty(target, property, values);
      }

   }

   public int[] getIntArrayProperty(final AudioFileReference source, final int property)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(source != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      switch(property)
      {
      case 4047:
         return source.getBlockRanges();
      default:
         return super.getIntArrayProperty(source, property);
      }
   }

   public void setBlockRanges(final AudioFileReference target, final int property, final int[] values)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      // Id 4047 goes through the object's own setBlockRanges, whereas setIntArrayProperty assigns
      // the field.
      switch(property)
      {
      case 4047:
         target.setBlockRanges(values);
         break;
      default:
         super.setBlockRanges(target, property, values);
      }

   }

   public void addBlockRanges(final AudioFileReference target, final int property, final int[] value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      // For id 4047 the values are appended through the object's addBlockRanges.
      switch(property)
      {
      case 4047:
         target.addBlockRanges(value);
         break;
      default:
         super.addBlockRanges(target, property, value);
      }

   }

   public void setObjectProperty(final AudioFileReference target, final int property, final ParameterValue value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      // Object-valued writes for id 4047 replace through setBlockRangesValue, while
      // addObjectProperty appends through addBlockRangesValue.
      switch(property)
      {
      case 4047:
         target.setBlockRangesValue(value);
         break;
      default:
         super.setObjectProperty(target, property, value);
      }

   }

   public void addObjectProperty(final AudioFileReference target, final int property, final ParameterValue value)
   {
      assert (FloatCoreEnumRegistry.isCodeGenEnabled(target != null));

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(property != 0));

      switch(property)
      {
      case 4047:
         target.addBlockRangesValue(value);
         break;
      default:
         super.addObjectProperty(target, property, value);
      }

   }

   // Untyped entry points from the base descriptor, delegating to the typed accessors above.

   @Override
   protected void setIntProperty(final com.drarovan.ramona.core.ModelObject target, final int property, final int value)
   {
      // The cast runs before any id is checked, so a target of another class throws
      // ClassCastException even for an inherited id.
      this.setIntProperty((AudioFileReference)target, property, value);
   }

   @Override
   public int getIntProperty(final com.drarovan.ramona.core.ModelObject source, final int property)
   {
      return this.getIntProperty((AudioFileReference)source, property);
   }

   @Override
   public void addObjectProperty(final com.drarovan.ramona.core.Res target, final int property, final ParameterValue value)
   {
      this.addObjectProperty((AudioFileReference)target, property, value);
   }

   @Override
   public void setObjectProperty(final com.drarovan.ramona.core.Res target, final int property, final ParameterValue value)
   {
      this.setObjectProperty((AudioFileReference)target, property, value);
   }

   @Override
   public void addBlockRanges(final com.drarovan.ramona.core.Res target, final int property, final int[] values)
   {
      this.addBlockRanges((AudioFileReference)target, property, values);
   }

   @Override
   public void setBlockRanges(final com.drarovan.ramona.core.Res target, final int property, final int[] values)
   {
      this.setBlockRanges((AudioFileReference)target, property, values);
   }

   @Override
   protected void setIntArrayProperty(final com.drarovan.ramona.core.Res target, final int property, final int[] values)
   {
      this.setIntArrayProperty((AudioFileReference)target, property, values);
   }

   @Override
   public int[] getIntArrayProperty(final com.drarovan.ramona.core.Res source, final int property)
   {
      return this.getIntArrayProperty((AudioFileReference)source, property);
   }

   @Override
   protected void setStringProperty(final com.drarovan.ramona.core.Res target, final int property, final String value)
   {
      this.setStringProperty((AudioFileReference)target, property, value);
   }

   @Override
   public String getStringProperty(final com.drarovan.ramona.core.Res source, final int property)
   {
      return this.getStringProperty((AudioFileReference)source, property);
   }

   @Override
   protected void setLongProperty(final com.drarovan.ramona.core.Res target, final int property, final long value)
   {
      this.setLongProperty((AudioFileReference)target, property, value);
   }

   @Override
   public long getLongProperty(final com.drarovan.ramona.core.Res source, final int property)
   {
      return this.getLongProperty((AudioFileReference)source, property);
   }

   @Override
   protected void setResourceIntProperty(final com.drarovan.ramona.core.Res target, final int property, final int value)
   {
      // Resource int access shares the plain int routing, so ids 6642, 13665 and 14 behave the
      // same through either entry point.
      this.setIntProperty((AudioFileReference)target, property, value);
   }

   @Override
   public int getResourceIntProperty(final com.drarovan.ramona.core.Res source, final int property)
   {
      return this.getIntProperty((AudioFileReference)source, property);
   }

   @Override
   protected com.drarovan.ramona.core.ModelObject createInstance()
   {
      // Each call returns a fresh AudioFileReference from createNode.
      return this.createNode();
   }
}
