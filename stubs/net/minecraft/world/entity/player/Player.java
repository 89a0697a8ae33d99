// Stand-in for net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class Player extends LivingEntity {
    protected Player() { super((EntityType<? extends LivingEntity>) null, (Level) null); }
    public Inventory getInventory() { return null; }
    public boolean isCreative() { return false; }
}
