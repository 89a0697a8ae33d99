// Stand-in for net.minecraft.world.entity.EquipmentSlotGroup.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND;
    public boolean test(EquipmentSlot slot) { return slot.name().equals(name()); }
}
