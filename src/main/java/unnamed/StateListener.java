package unnamed;

public interface StateListener
    extends BaseListener
{
}
