package unnamed;

public class DoubleRangeMapper extends Dispatcher
{
   public static DoubleRangeMapper INSTANCE = new DoubleRangeMapper();

   public DoubleRangeMapper()
   {
   }

   /**
    * Reads the range through its bias: start and amount combine into one value.
    */
   public Double getValue(RangeValue range)
   {
      return Double.valueOf(CursorControl.applyBias(range.getStart(), range.getAmount()));
   }

   /**
    * Only start and length are used; bounds are ignored. For example start 2 and length 3 give end
    * 5, which a read then returns: the amount is taken from the range's own start, which reads
    * combine it with.
    */
   public void setRange(RangeValue range, Double length, Double start, Double lowerBound, Double upperBound)
   {
      double begin = range.getStart();
      double end = start.doubleValue() + length.doubleValue();
      double amount = CursorControl.inverseBias(begin, end);
      range.setAmount(amount);
   }

   @Override
   public void execute(Object target, Object length, Object start, Object lowerBound, Object upperBound)
   {
      setRange((RangeValue)target, (Double)length, (Double)start, (Double)lowerBound, (Double)upperBound);
   }

   @Override
   public Object process(Object target)
   {
      return getValue((RangeValue)target);
   }
}
