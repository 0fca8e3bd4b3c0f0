package com.drarovan.flt.document.api.document;

public interface ApiClipEventTimeline {
}
