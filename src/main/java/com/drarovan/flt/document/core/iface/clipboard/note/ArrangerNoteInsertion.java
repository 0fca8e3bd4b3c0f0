package com.drarovan.flt.document.core.iface.clipboard.note;

public class ArrangerNoteInsertion {
}
