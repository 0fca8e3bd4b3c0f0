/*
 * Input node whose single input is a fixed double given at construction.
 */
package unnamed;

public class ConstantDoubleSource extends InputValueNode {
    private final double value;

    public ConstantDoubleSource(MemberType memberType, double constantValue) {
        super(memberType);
        this.value = constantValue;
    }

    @Override
    public int getInputCount() {
        return 1;
    }

    @Override
    public Object getInput(int inputIndex) {
        // With assertions on, a bad index fails here with AssertionError; without them it reaches
        // the default branch and throws IllegalStateException. Index 0 returns the value boxed as
        // a Double.
        assert inputIndex >= 0 && inputIndex < this.getInputCount();

        switch(inputIndex) {
            case 0:
                return this.value;
            default:
                throw new IllegalStateException();
        }
    }

    public double getValue() {
        return this.value;
    }
}
