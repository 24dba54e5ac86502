// Stand-in for DataFixerUpper's Codec: a marker object a feature is built with; it encodes and decodes nothing here.
package com.mojang.serialization;

public interface Codec<A>
{
}
