package com.drarovan.flt.document.core.iface;

import unnamed.TimelineBase;

public interface Tempo extends TimelineBase {}
