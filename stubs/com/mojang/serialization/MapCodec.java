// Stand-in for com.mojang.serialization.MapCodec.
package com.mojang.serialization;

public class MapCodec<A> {
}
