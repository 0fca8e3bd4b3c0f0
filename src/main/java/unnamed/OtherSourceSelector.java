package unnamed;

/**
 * The source selector a device panel gives a source block (where {@link InputSourceSelector} is
 * the one for a source holder): it chooses the source of the block's input record.
 */
public class OtherSourceSelector extends InputSourceSelector {
   /**
    * Factory that binds the target and attaches in order, so onAttach sees the bound target.
    */
   public static OtherSourceSelector create(InputRecord target) {
      OtherSourceSelector node = new OtherSourceSelector();
      node.initialize(target);
      node.onAttach();
      assert Checks.check(node.isValid());

      return node;
   }

   protected OtherSourceSelector() {
   }
}
