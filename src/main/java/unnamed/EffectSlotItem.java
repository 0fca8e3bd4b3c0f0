package unnamed;

/**
 * A track in a group's effect track slots, as DeviceEventSink.indexOf finds it.
 */
public interface EffectSlotItem
{
}
