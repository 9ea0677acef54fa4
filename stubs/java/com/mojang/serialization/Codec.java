// Stand-in for DataFixerUpper, as Minecraft 1.21.1 ships it: nothing here encodes or decodes.
package com.mojang.serialization;

public class Codec<A> {

    public MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
