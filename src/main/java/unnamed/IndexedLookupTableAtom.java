/*
 * Defines the one shared descriptor object for IndexedLookupTableAtom. It declares one boolean
 * parameter of its own, creates IndexedLookupTableResource objects and routes boolean and pointer
 * access by numeric parameter id. Each Res-typed override casts its argument and forwards it to a
 * typed helper. Each helper handles id 5316 itself and passes any other id to the parent's version
 * of the same Res-level operation. The parameter object sits in a static field that is built
 * lazily on first access, so every caller shares it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class IndexedLookupTableAtom extends AbstractAtom {

   /**
    * Private, so the static instance field holds the only object this class creates; the name and
    * 344 go to AbstractAtom unchanged.
    */
   private IndexedLookupTableAtom() {
      super("indexed_lookup_table_atom", 344);
   }

   @Override
   public void declareParameters() {
      // Starts from AbstractAtom's shared parameter list; addParameters below then appends this
      // atom's own parameter.
      addParameters(AbstractAtom.atomParameters);
   }

   @Override
   protected void addParameters(List parameters) {
      // The parent's entries are added first, so output_smoothing comes after every inherited
      // parameter in the list.
      super.addParameters(parameters);
      addParameter(this.getOutputSmoothing(), parameters);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getResourceClass() {
      return IndexedLookupTableResource.class;
   }

   protected IndexedLookupTableResource createResource() {
      // Returns a new object on each call; newResource hands it out, so each request yields a
      // distinct resource.
      return new IndexedLookupTableResource();
   }

   @Override
   public boolean isIndexed() {
      return true;
   }

   public IndexedLookupTableResource getDefaultResource() {
      return IndexedLookupTableResource.getDefaultInstance();
   }

   @Override
   public boolean isAutomatable() {
      return false;
   }

   @Override
   public String getCategory() {
      return "data";
   }

   public BooleanParameter2 getOutputSmoothing() {
      // Built on the first call and reused afterwards. The id 5316 given here is the value every
      // switch below matches, so the two must change together.
      if(outputSmoothing == null) {
         outputSmoothing = new BooleanParameter2("output_smoothing", 5316, instance, true, 394);
      }

      // Runs only when assertions are enabled for this class; Assertions7.verify then gets the
      // null check, and a false result raises AssertionError.
      if(!assertionsDisabled && !Assertions7.verify(outputSmoothing != null)) {
         throw new AssertionError();
      } else {
         return outputSmoothing;
      }
   }

   protected void setBooleanParam(IndexedLookupTableResource resource, int id, boolean value) {
      // With assertions enabled, a null resource or an id of 0 raises AssertionError before
      // dispatch; with them disabled, the switch runs unchecked.
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Id 5316 is stored straight into the resource field; any other id, such as one declared
         // by AbstractAtom, goes to the parent's setBooleanResource. Calling super rather than
         // this keeps the call from looping back here through the override below.
         switch(id) {
         case 5316:
            resource.outputSmoothing = value;
            break;
         default:
            super.setBooleanResource(resource, id, value);
         }

      }
   }

   public boolean getBooleanParam(IndexedLookupTableResource resource, int id) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Example: getBoolean(res, 5316) casts, arrives here and returns res.isOutputSmoothing();
         // an inherited id is answered by the parent's getBoolean.
         switch(id) {
         case 5316:
            return resource.isOutputSmoothing();
         default:
            return super.getBoolean(resource, id);
         }
      }
   }

   public void writeBoolean(IndexedLookupTableResource resource, int id, boolean value) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Unlike setBooleanParam, this path goes through the resource's setOutputSmoothing method
         // instead of writing the field.
         switch(id) {
         case 5316:
            resource.setOutputSmoothing(value);
            break;
         default:
            super.writeBooleanResource(resource, id, value);
         }

      }
   }

   public void setBooleanState(IndexedLookupTableResource resource, int id, boolean value) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from setBoolean; for 5316 the value goes to the resource's
         // applyOutputSmoothing.
         switch(id) {
         case 5316:
            resource.applyOutputSmoothing(value);
            break;
         default:
            super.setBoolean(resource, id, value);
         }

      }
   }

   public void setPointerParam(IndexedLookupTableResource resource, int id, ParameterValue parameterValue) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from getPointer: for 5316 the ParameterValue goes to setOutputSmoothingValue;
         // for other ids it goes to the parent's getPointer.
         switch(id) {
         case 5316:
            resource.setOutputSmoothingValue(parameterValue);
            break;
         default:
            super.getPointer(resource, id, parameterValue);
         }

      }
   }

   public void setPointerValue(IndexedLookupTableResource resource, int id, ParameterValue parameterValue) {
      if(!assertionsDisabled && !Assertions7.verify(resource != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions7.verify(id != 0)) {
         throw new AssertionError();
      } else {
         // Reached from setPointer; for 5316 the ParameterValue goes to
         // updateOutputSmoothingValue.
         switch(id) {
         case 5316:
            resource.updateOutputSmoothingValue(parameterValue);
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
    * Each Res-level override from here down casts to IndexedLookupTableResource, so a resource of
    * any other class raises ClassCastException before the typed helper runs.
    */
   @Override
   public void setPointer(Res resource, int id, ParameterValue parameterValue) {
      this.setPointerValue((IndexedLookupTableResource)resource, id, parameterValue);
   }

   @Override
   public void getPointer(Res resource, int id, ParameterValue parameterValue) {
      this.setPointerParam((IndexedLookupTableResource)resource, id, parameterValue);
   }

   @Override
   public void setBoolean(Res resource, int id, boolean value) {
      this.setBooleanState((IndexedLookupTableResource)resource, id, value);
   }

   @Override
   public void writeBooleanResource(Res resource, int id, boolean value) {
      this.writeBoolean((IndexedLookupTableResource)resource, id, value);
   }

   @Override
   protected void setBooleanResource(Res resource, int id, boolean value) {
      this.setBooleanParam((IndexedLookupTableResource)resource, id, value);
   }

   @Override
   public boolean getBoolean(Res resource, int id) {
      return this.getBooleanParam((IndexedLookupTableResource)resource, id);
   }

   @Override
   protected ModelObject newResource() {
      return this.createResource();
   }

   /**
    * True when assertions are disabled for this class, and every verify guard above is then
    * skipped.
    */
   static final boolean assertionsDisabled = !IndexedLookupTableAtom.class.desiredAssertionStatus();
   /**
    * Passed as the owner of the parameter that getOutputSmoothing builds.
    */
   public static final IndexedLookupTableAtom instance = new IndexedLookupTableAtom();
   /**
    * Shared by all callers; null until getOutputSmoothing first runs.
    */
   private static BooleanParameter2 outputSmoothing = null;

}
