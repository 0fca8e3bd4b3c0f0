/*
 * Record that passes its long key to LongRecord and holds five int values, all fixed at
 * construction.
 */
package unnamed;

public class FiveIntRecord extends LongRecord {
  private final int firstValue;
  private final int secondValue;
  private final int thirdValue;
  private final int fourthValue;
  private final int fifthValue;

  public FiveIntRecord(long key, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue) {
    super(key);
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
  }
}
