package com.drarovan.flt.document.api.document;

public class ApiDestination {
}
