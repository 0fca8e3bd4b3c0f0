package unnamed;

/**
 * A device built on {@link AbstractDevice3} as the copies it makes are: a copy is handed back under
 * the name DeviceModel, which the mapped device models also bear.
 */
public abstract class EventEmitterDevice extends AbstractDevice3 {
   protected EventEmitterDevice() {
   }
}
