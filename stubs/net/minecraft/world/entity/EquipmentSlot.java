// Stand-in for net.minecraft.world.entity.EquipmentSlot (the hands).
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND;
}
