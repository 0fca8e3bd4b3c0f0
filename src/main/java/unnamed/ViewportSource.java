package unnamed;

/**
 * Viewport used as a source: what it stands for, read as a descriptor, a device type, a resource
 * reference, a parent of devices and a device reference (the proxies give each).
 */
public interface ViewportSource extends Viewport
{
   ItemDescriptor createDescriptor();

   DeviceTypeKind getDeviceType();

   ResourceRef3 asRef();

   DeviceBaseParent asParent();

   DeviceRef asDeviceRef();
}
