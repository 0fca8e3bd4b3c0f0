package unnamed;

public interface BoundedValue
{
}
