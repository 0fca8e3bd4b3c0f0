/*
 * Code element built from an id code; withContext ignores the context and returns this same
 * object.
 */
package unnamed;

abstract class ParameterBase2 extends AbstractCodeElement implements ContextAware {

   protected ParameterBase2(String idCode) {
      super(idCode);
   }


   @Override
   public ContextAware withContext(MidiPortAccess context) {
      return this;
   }

}
