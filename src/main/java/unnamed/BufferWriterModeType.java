/*
 * A single setting, registered under a fixed name and number, whose options are every
 * BufferWriterMode value; applying a binding hands the binding to the mode it carries.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class BufferWriterModeType extends BaseSetting
{
   public final static BufferWriterModeType INSTANCE = new BufferWriterModeType();
   
   private BufferWriterModeType()
   {
      super( "buffer_writer_mode", 971);
   }
   

   public BufferWriterMode[] getValues()
   {
      return BufferWriterMode.values();
   }
   


   @Override
   protected void apply( ActionBinding binding)
   {
      // The binding's mode must be a BufferWriterMode, or the cast throws.
      BufferWriterMode mode = (BufferWriterMode) binding.getMode();
      mode.apply( binding);
   }
   
   
   
   @Override
   public NamedBinding[] getOptions()
   {
      return getValues();
   }
   
}
