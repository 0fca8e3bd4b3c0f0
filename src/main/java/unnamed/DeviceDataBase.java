package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeOrderedView;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Device entry read from a native memory block: readData reads the fields one after another from
 * the start of the block, through readInt and readOwnerKind.
 */
public abstract class DeviceDataBase
{
   /**
    * Owner kinds stand in the data as int codes; each code has one kind, so kinds compare with ==.
    */
   private static final Map<Integer, OwnerKind> OWNER_KINDS = new ConcurrentHashMap<>();

   protected final DataParent parent;
   private final NativeMemoryBlock data;
   private NativeOrderedView reader;

   protected DeviceDataBase(final DataParent parent, final NativeMemoryBlock data)
   {
      this.parent = parent;
      this.data = data;
   }

   public abstract int getNameId();

   public abstract int getLabelId();

   public abstract int getFlags();

   public abstract int getValueIndex();

   public abstract int getExtraIndex();

   public abstract OwnerKind getOwnerKind();

   public abstract boolean isOwnerKind(OwnerKind oKind);

   public abstract void forEachTag(Consumer consumer);

   public abstract MatcherContext getCreatorContext();

   public abstract MatchBinding createBinding(String adapter, MatcherFactory matcherFactory);

   protected abstract ItemInfo createItem(ItemSource source, String name, String category);

   /**
    * Starts reading at the start of the block; subclasses read their own fields after calling this.
    */
   protected void readData()
      throws IOException, ReadFailureException
   {
      if(this.reader != null)
      {
         this.reader.close();
      }
      this.reader = this.data.asOrderedView();
   }

   protected final int readInt()
      throws IOException
   {
      return this.reader.readInt();
   }

   protected final OwnerKind readOwnerKind()
      throws IOException
   {
      return OWNER_KINDS.computeIfAbsent(this.readInt(), StoredOwnerKind::new);
   }

   private static final class StoredOwnerKind implements OwnerKind
   {
      private final int code;

      StoredOwnerKind(final int code)
      {
         this.code = code;
      }

      @Override
      public String toString()
      {
         return "OwnerKind " + this.code;
      }
   }
}
