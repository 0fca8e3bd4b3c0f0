package unnamed;

/**
 * Makes the views of built-in device types. The application sets the one provider at start;
 * until then getInstance() returns null.
 */
public interface DeviceViewProvider
{
    DeviceView create(boolean builtIn);

    static DeviceViewProvider getInstance()
    {
        return Holder.instance;
    }

    static void setInstance(final DeviceViewProvider provider)
    {
        Holder.instance = provider;
    }

    final class Holder
    {
        static DeviceViewProvider instance;

        private Holder()
        {
        }
    }
}
