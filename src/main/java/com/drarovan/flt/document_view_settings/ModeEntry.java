package com.drarovan.flt.document_view_settings;

public interface ModeEntry {
}
