package unnamed;

public interface BoundedValue extends ValueModel
{
}
