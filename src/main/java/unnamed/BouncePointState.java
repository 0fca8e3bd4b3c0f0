package unnamed;

public class BouncePointState extends BaseState {
    protected Object track;

}
