package unnamed;

public class TouchBinding implements ElementOwner {
    protected FlaggedChannel flaggedChannel;

    public TouchBinding(FlaggedChannel flaggedChannel)
    {
        this.flaggedChannel = flaggedChannel;
    }

    // AA-TODO void clearTarget()

    // AA-TODO boolean tryInvoke(double value)

    // AA-TODO void invoke(double value)

    // AA-TODO boolean isSupported()

    // AA-TODO Object getTarget()

    // AA-TODO void release()

    // AA-TODO boolean tryConsume(double value)

    // AA-TODO void handle(double value)

    // AA-TODO void finish()
}
