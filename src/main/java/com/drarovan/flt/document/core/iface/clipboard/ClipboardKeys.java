/*
 * Holds the named insert modifiers shared by clipboard insertion; the automation insertion points
 * OR the quantize key's bit into their insertion flags.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import unnamed.InsertModifier;

public final class ClipboardKeys {
    public static final InsertModifier layerKey = new InsertModifier("layer");
    public static final InsertModifier quantizeTimeKey = new InsertModifier("quantize_time");
    public static final InsertModifier bounceKey = new InsertModifier("bounce");
    public static final InsertModifier copyDevicesKey = new InsertModifier("copy_devices");
}
