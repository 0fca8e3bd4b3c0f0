package com.drarovan.nitro;

import java.io.IOException;

import com.drarovan.base.io.IndentingWriter;

public class ProducerMetadata extends AbstractCodeElement
{	
ProducerMetadata(final int idx)
{
  super(idx);
}

@Override
void writeSource(final IndentingWriter w) throws IOException
{
  // Writes one numbered metadata node, e.g. index 3 gives !3 = !{!"Drarovan Studio"}.
  w.writeLine("!" + this.index + " = !{!\"Drarovan Studio\"}");
}
}
