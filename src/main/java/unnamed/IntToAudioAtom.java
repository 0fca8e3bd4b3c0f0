/*
 * Defines the one shared descriptor object for IntToAudioAtom. It declares three parameters of its
 * own (a multiplier, an offset and a smoothing flag) and creates IntToAudioResource objects. Reads
 * and writes reach the resource by numeric id. Each Res-typed override casts its argument and
 * forwards it to a typed helper. The helper handles its own ids, 844 and 845 for doubles and 846
 * for the boolean, and sends every other id to the parent's matching operation. The three
 * parameter objects sit in static fields that are built lazily on first access, and each is tagged
 * with a category attribute.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class IntToAudioAtom extends AudioParameterKind {

   /**
    * Private, so instance holds the only object created here; the name and 404 go to
    * AudioParameterKind unchanged.
    */
   private IntToAudioAtom() {
      super("int_to_audio_atom", 404);
   }

   @Override
   public void declareParameters() {
      // Seeds the list with AudioParameterKind's shared parameters; addParameters then appends
      // this atom's own.
      addParameters(AudioParameterKind.audioParameters);
   }

   @Override
   protected void addParameters(List parameters) {
      // Inherited parameters come first, then multiplier, offset and smoothing in that order;
      // reordering these calls changes the declared order.
      super.addParameters(parameters);
      addParameter(this.getMultiplier(), parameters);
      addParameter(this.getOffset(), parameters);
      addParameter(this.getSmoothing(), parameters);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getResourceClass() {
      return IntToAudioResource.class;
   }

   protected IntToAudioResource createResource() {
      // Returns a new object on each call; newResource hands it out.
      return new IntToAudioResource();
   }

   @Override
   public boolean isIndexed() {
      return true;
   }

   public IntToAudioResource getDefaultResource() {
      return IntToAudioResource.getDefaultInstance();
   }

   @Override
   public boolean supportsAutomation() {
      return false;
   }

   @Override
   public String getCategory() {
      return "conversion";
   }

   public DoubleSetting2 getMultiplier() {
      if(multiplier == null) {
         // Created once, with id 844 and 1.0, and tagged with category range. The double switches
         // below match 844, so these values must stay in step.
         multiplier = new DoubleSetting2("multiplier", 844, instance, 1.0D, 394, null, null);
         multiplier.setAttribute("category", "range");
      }

      // With assertions enabled, Assertions7.verify gets the non-null check, and a false result
      // raises AssertionError.
      if(!assertionsDisabled && !Assertions7.verify(multiplier != null)) {
         throw new AssertionError();
      } else {
         return multiplier;
      }
   }

   public DoubleSetting2 getOffset() {
      if(offset == null) {
         // Follows the same pattern with id 845 and 0.0, also in the range category.
         offset = new DoubleSetting2("offset", 845, instance, 0.0D, 394, null, null);
         offset.setAttribute("category", "range");
      }

      if(!assertionsDisabled && !Assertions7.verify(offset != null)) {
         throw new AssertionError();
      } else {
         return offset;
      }
   }

   public BooleanParameter2 getSmoothing() {
      if(smoothing == null) {
         // A boolean parameter with id 846 and true, in the smoothing category; only the boolean
         // and the non-double pointer handlers below match 846.
         smoothing = new BooleanParameter2("smoothing", 846, instance, true, 394);
         smoothing.setAttribute("category", "smoothing");
      }

      if(!assertionsDisabled && !Assertions7.verify(smoothing != null)) {
         throw new AssertionError();
      } else {
         return smoothing;
      }
   }

   protected void setDoubleParam(IntToAudioResource resource, int id, double value) {
      // With assertions enabled, a null resource or id 0 raises AssertionError before dispatch;
      // every typed helper below opens with the same guard.
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Writes the fields directly: 844 sets multiplier and 845 sets offset. Any other id,
         // including 846, goes to the parent's setDoubleResource; calling super rather than this
         // keeps the call from looping back through the Res override.
         switch(id) {
         case 844:
            resource.multiplier = value;
            break;
         case 845:
            resource.offset = value;
            break;
         default:
            super.setDoubleResource(resource, id, value);
         }

      }
   }

   public double getDoubleParam(IntToAudioResource resource, int id) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Example: getDouble(res, 845) casts, arrives here and returns res.getOffset(); an
         // inherited id is answered by the parent's getDouble.
         switch(id) {
         case 844:
            return resource.getMultiplier();
         case 845:
            return resource.getOffset();
         default:
            return super.getDouble(resource, id);
         }
      }
   }

   public void writeDouble(IntToAudioResource resource, int id, double value) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Uses the resource's setter methods rather than the fields that setDoubleParam writes.
         switch(id) {
         case 844:
            resource.setMultiplier(value);
            break;
         case 845:
            resource.setOffset(value);
            break;
         default:
            // Goes to the parent's writeDouble, not to the Res override in this class, so an
            // unhandled id does not come back here.
            super.writeDouble(resource, id, value);
         }

      }
   }

   public void setDoubleState(IntToAudioResource resource, int id, double value) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from setDouble; the resource's apply methods take the value for 844 and 845.
         switch(id) {
         case 844:
            resource.applyMultiplier(value);
            break;
         case 845:
            resource.applyOffset(value);
            break;
         default:
            super.setDouble(resource, id, value);
         }

      }
   }

   public void setPointerParam(IntToAudioResource resource, int id, ParameterValue parameterValue) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from getDoublePointer: for 844 and 845 the ParameterValue goes to the
         // resource's set...Value methods; other ids go to the parent's getDoublePointer.
         switch(id) {
         case 844:
            resource.setMultiplierValue(parameterValue);
            break;
         case 845:
            resource.setOffsetValue(parameterValue);
            break;
         default:
            super.getDoublePointer(resource, id, parameterValue);
         }

      }
   }

   public void setPointerValue(IntToAudioResource resource, int id, ParameterValue parameterValue) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from setDoublePointer; the update...Value methods take the ParameterValue for
         // 844 and 845.
         switch(id) {
         case 844:
            resource.updateMultiplierValue(parameterValue);
            break;
         case 845:
            resource.updateOffsetValue(parameterValue);
            break;
         default:
            super.setDoublePointer(resource, id, parameterValue);
         }

      }
   }

   protected void setBooleanParam(IntToAudioResource resource, int id, boolean value) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // For 846 the flag is stored in the resource field; other ids, such as 844, go to the
         // parent's setBooleanResource.
         switch(id) {
         case 846:
            resource.smoothing = value;
            break;
         default:
            super.setBooleanResource(resource, id, value);
         }

      }
   }

   public boolean getBooleanParam(IntToAudioResource resource, int id) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // For 846 the flag comes from isSmoothing; other ids are read by the parent's getBoolean.
         switch(id) {
         case 846:
            return resource.isSmoothing();
         default:
            return super.getBoolean(resource, id);
         }
      }
   }

   public void writeBoolean(IntToAudioResource resource, int id, boolean value) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Writes through setSmoothing instead of the field.
         switch(id) {
         case 846:
            resource.setSmoothing(value);
            break;
         default:
            super.writeBooleanResource(resource, id, value);
         }

      }
   }

   public void setBooleanState(IntToAudioResource resource, int id, boolean value) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from setBoolean; for 846 the value goes to applySmoothing.
         switch(id) {
         case 846:
            resource.applySmoothing(value);
            break;
         default:
            super.setBoolean(resource, id, value);
         }

      }
   }

   public void setBooleanPointerParam(IntToAudioResource resource, int id, ParameterValue parameterValue) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from getPointer, the non-double pointer path; for 846 the ParameterValue goes
         // to setSmoothingValue.
         switch(id) {
         case 846:
            resource.setSmoothingValue(parameterValue);
            break;
         default:
            super.getPointer(resource, id, parameterValue);
         }

      }
   }

   public void setPointerTarget(IntToAudioResource resource, int id, ParameterValue parameterValue) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from setPointer; for 846 the ParameterValue goes to updateSmoothingValue.
         switch(id) {
         case 846:
            resource.updateSmoothingValue(parameterValue);
            break;
         default:
            super.setPointer(resource, id, parameterValue);
         }

      }
   }

   @Override
   public ModelObject getDefaultRes() {
      return this.getDefaultResource();
   }

   /**
    * Each Res-level override from here down casts to IntToAudioResource, so a resource of another
    * class raises ClassCastException, and then hands off to the typed helper named in its body.
    */
   @Override
   public void setDoublePointer(Res resource, int id, ParameterValue parameterValue) {
      this.setPointerValue((IntToAudioResource)resource, id, parameterValue);
   }

   @Override
   public void getDoublePointer(Res resource, int id, ParameterValue parameterValue) {
      this.setPointerParam((IntToAudioResource)resource, id, parameterValue);
   }

   @Override
   public void setDouble(Res resource, int id, double value) {
      this.setDoubleState((IntToAudioResource)resource, id, value);
   }

   @Override
   public void writeDouble(Res resource, int id, double value) {
      // Because the argument is cast, Java picks the IntToAudioResource overload here, so this
      // call is a hand-off and not self-recursion.
      this.writeDouble((IntToAudioResource)resource, id, value);
   }

   @Override
   protected void setDoubleResource(Res resource, int id, double value) {
      this.setDoubleParam((IntToAudioResource)resource, id, value);
   }

   @Override
   public double getDouble(Res resource, int id) {
      return this.getDoubleParam((IntToAudioResource)resource, id);
   }

   @Override
   public void setPointer(Res resource, int id, ParameterValue parameterValue) {
      this.setPointerTarget((IntToAudioResource)resource, id, parameterValue);
   }

   @Override
   public void getPointer(Res resource, int id, ParameterValue parameterValue) {
      this.setBooleanPointerParam((IntToAudioResource)resource, id, parameterValue);
   }

   @Override
   public void setBoolean(Res resource, int id, boolean value) {
      this.setBooleanState((IntToAudioResource)resource, id, value);
   }

   @Override
   public void writeBooleanResource(Res resource, int id, boolean value) {
      this.writeBoolean((IntToAudioResource)resource, id, value);
   }

   @Override
   protected void setBooleanResource(Res resource, int id, boolean value) {
      this.setBooleanParam((IntToAudioResource)resource, id, value);
   }

   @Override
   public boolean getBoolean(Res resource, int id) {
      return this.getBooleanParam((IntToAudioResource)resource, id);
   }

   @Override
   protected ModelObject newResource() {
      return this.createResource();
   }

   /**
    * True when assertions are disabled for this class, and every verify guard is then skipped.
    */
   static final boolean assertionsDisabled = !IntToAudioAtom.class.desiredAssertionStatus();
   /**
    * Passed as the owner of each parameter the getters build.
    */
   public static final IntToAudioAtom instance = new IntToAudioAtom();
   /**
    * Shared static parameter objects; each stays null until its getter first runs.
    */
   private static DoubleSetting2 multiplier = null;
   private static DoubleSetting2 offset = null;
   private static BooleanParameter2 smoothing = null;

}
