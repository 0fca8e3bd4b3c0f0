package com.drarovan.flt.document.core.iface.clipboard.clip;

public class MultisampleContentPasteCommand {
}
