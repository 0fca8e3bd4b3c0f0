/*
 * A named base type whose name must be non-null and non-empty; this is checked only when
 * assertions are enabled. equals accepts only objects of exactly the same runtime class and then
 * defers to matchesSpecific, which each subclass defines. The name itself is not compared here.
 */
package unnamed;

public abstract class Identifiable4
{
    private final String name;

    protected Identifiable4(final String name)
    {
        assert AssertUtil.checkArgument(name != null);
        assert AssertUtil.checkArgument(!name.isEmpty());
        this.name = name;
    }

    public final String getName()
    {
        return name;
    }

    public abstract ProjectHandle createHandle(final Project2 project);

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj == null || obj.getClass() != getClass())
        {
            return false;
        }
        return matchesSpecific((Identifiable4) obj);
    }

    protected abstract boolean matchesSpecific(final Identifiable4 other);
}
