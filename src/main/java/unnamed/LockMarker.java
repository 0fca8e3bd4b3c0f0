package unnamed;

/**
 * Marks a container whose devices are locked: a device copy into it (or into anything below it)
 * skips the replacement and reference checks (see {@link DeviceCopier}).
 */
public interface LockMarker
{
}
