/*
 * Holds one device parameter entry decoded from a native memory block. readData fills seven fields
 * after the base read, and the getters then serve them to tagging and matching. The name id is
 * looked up in DeviceLibrary.vst3DeviceIds for tags and primary matching. The source id and the
 * three indexes feed ParameterBinding, which createBinding builds over this entry.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.util.function.Consumer;

public class DeviceData extends DeviceDataBase implements IdentifiedEntry, ValueMapper, LabeledEntry, IndexedEntry, TaggedEntry, ValueSource4
{
   /**
    * These fields keep their defaults (zero, and null for ownerKind) until readData runs, so
    * getters called earlier return those defaults.
    */
   private int sourceId;
   private OwnerKind ownerKind;
   private int paramIndex;
   private int valueIndex;
   private int extraIndex;
   private int nameId;
   private int labelId;

   public DeviceData(final DataParent parent, final NativeMemoryBlock data)
   {
      super(parent, data);
   }

   @Override
   public int getValueIndex()
   {
      return this.valueIndex;
   }

   @Override
   public OwnerKind getOwnerKind()
   {
      return this.ownerKind;
   }

   @Override
   public boolean isOwnerKind(final OwnerKind oKind)
   {
      return this.ownerKind == oKind;
   }

   @Override
   public int getFlags()
   {
      // Constant zero; no flag is ever reported.
      return 0;
   }

   @Override
   public int getLabelId()
   {
      return this.labelId;
   }

   @Override
   public int getNameId()
   {
      return this.nameId;
   }

   @Override
   public void forEachTag(final Consumer consumer)
   {
      // Emits at most two tags. The name tag is added only when the name id maps to a non-empty
      // name, and the label tag only when the label id is not zero; for example, a name id that
      // maps to null with label 5 yields just the label tag.
      String primary = DeviceLibrary.vst3DeviceIds.nameAt(this.nameId);
      if(primary != null && !primary.isEmpty())
      {
         consumer.accept(new com.drarovan.flt.device.NameTag(primary));
      }

      if(this.labelId != 0)
      {
         consumer.accept(new com.drarovan.flt.device.LabelTag(this.labelId));
      }

   }

   @Override
   public int mapValue()
   {
      // Returns the source id, which ParameterBinding tests against the creator context.
      return this.sourceId;
   }

   /**
    * An entry holds no range of its own: the values it maps stand as fractions of 0 to 1 already,
    * as the default percent range gives them.
    */
   @Override
   public double toNormalized(final double value)
   {
      return value;
   }

   @Override
   public ValueUnit getUnit()
   {
      return ValueUnit.PERCENT;
   }

   public int getParamIndex()
   {
      return this.paramIndex;
   }

   @Override
   public int getExtraIndex()
   {
      return this.extraIndex;
   }

   @Override
   public MatcherContext getCreatorContext()
   {
      return DeviceLibrary.creatorsIds;
   }

   /**
    * The entry's primary name, as forEachTag gives it: its name id among the device ids of
    * {@link #getSecondaryInfo()}.
    */
   @Override
   public ValueInfo getPrimaryInfo()
   {
      return matcher -> matcher.matches(this.nameId);
   }

   @Override
   public MatcherContext getSecondaryInfo()
   {
      return DeviceLibrary.vst3DeviceIds;
   }

   @Override
   public MatchBinding createBinding(final String adapter, final MatcherFactory matcherFactory)
   {
      return new ParameterBinding(adapter, this, matcherFactory);
   }

   @Override
   protected ItemInfo createItem(final ItemSource source, final String name, final String category)
   {
      // Passes this entry's label id to ItemFactory along with the given source, name and
      // category.
      return ItemFactory.create(source, name, category, this.labelId);
   }

   @Override
   protected void readData()
      throws IOException, ReadFailureException
   {
      // The base read has to come first, because the reads below continue from where it stops;
      // reordering any of them would shift every later field.
      super.readData();
      // Fields are read in their stored order.
      this.nameId = this.readInt();
      this.labelId = this.readInt();
      this.sourceId = this.readInt();
      this.ownerKind = this.readOwnerKind();
      this.paramIndex = this.readInt();
      this.valueIndex = this.readInt();
      this.extraIndex = this.readInt();
   }
}
