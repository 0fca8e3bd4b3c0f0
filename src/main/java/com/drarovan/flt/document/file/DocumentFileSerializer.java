package com.drarovan.flt.document.file;

public class DocumentFileSerializer {
}
