package unnamed;

/**
 * A keyword of the library's search language, such as presets_for_device_query: its name, the
 * operators it takes and the query it makes of the text after it.
 */
public abstract class QueryKeyword {
   private final String name;
   private final OperatorSet operators;

   protected QueryKeyword(final String name, final OperatorSet operators) {
      this.name = name;
      this.operators = operators;
   }

   public String getName() {
      return this.name;
   }

   public OperatorSet getOperators() {
      return this.operators;
   }

   /**
    * The query for the operator and the text after it; col is where the text starts in the whole
    * query, and each error found is reported to errors at its place there.
    */
   public abstract Query queryPresets(QueryOperator operator, String text, int col, ParseErrors errors);
}
