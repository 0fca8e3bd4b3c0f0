package com.drarovan.flt.device;

/**
 * Reads a plug-in id written as "kind:id": "vst3:" and a VST3 class id, "clap:" and a CLAP plug-in
 * id, "vst:" and a VST2 unique id, with ":" and a sub id after it for one of several plug-ins in a
 * file. The id after the kind is the one the plug-in id's toString gives.
 */
public final class DragPayload {

  private DragPayload() {
  }

  public static DeviceTrack lookup(final String text) throws InvalidDeviceIdException {
    final int colon = text.indexOf(':');
    if (colon < 0) {
      throw new InvalidDeviceIdException("Invalid device id: " + text);
    }
    final String kind = text.substring(0, colon);
    final String id = text.substring(colon + 1);
    switch (kind) {
      case "vst3":
        // Parsed only to reject what is no class id.
        DeviceId.parse(id);
        return new Vst3DeviceId(id);
      case "clap":
        return new ClapDeviceId(id);
      case "vst":
        try {
          final int sub = id.indexOf(':');
          return sub < 0 ? new Vst2DeviceId(Integer.parseInt(id), 0)
              : new Vst2DeviceId(Integer.parseInt(id.substring(0, sub)), Integer.parseInt(id.substring(sub + 1)));
        } catch (final NumberFormatException e) {
          throw new InvalidDeviceIdException("Invalid device id: " + text, e);
        }
      default:
        throw new InvalidDeviceIdException("Invalid device id: " + text);
    }
  }
}
