/*
 * A plain item with no behaviour beyond its Properties.
 */
package com.example.spd.item;

import net.minecraft.world.item.Item;

public class GrudgeBoneHandleItem extends Item {

    public GrudgeBoneHandleItem(Item.Properties properties) {
        super(properties);
    }
}
