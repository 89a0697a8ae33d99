// Stand-in for net.minecraft.world.entity.player.Player (its game mode kept here for ServerPlayer).
package net.minecraft.world.entity.player;

import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final String name;
    private GameType gameMode = GameType.SURVIVAL;
    protected Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }
    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1F).add(Attributes.ATTACK_SPEED)
            .add(Attributes.ENTITY_INTERACTION_RANGE).add(Attributes.BLOCK_BREAK_SPEED).add(Attributes.ATTACK_KNOCKBACK);
    }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public String getScoreboardName() { return name; }
    /**
     * Sets only instabuild and invulnerable, unlike Minecraft, where a game mode also sets the
     * flying and building abilities.
     */
    public void setGameMode(GameType mode) {
        gameMode = mode;
        abilities.instabuild = mode == GameType.CREATIVE;
        abilities.invulnerable = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
    }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    @Override public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
    @Override public boolean isInvulnerableTo(net.minecraft.world.damagesource.DamageSource source) { return super.isInvulnerableTo(source) || abilities.invulnerable && !source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_INVULNERABILITY); }
    @Override public boolean canBeSeenAsEnemy() { return !abilities.invulnerable && super.canBeSeenAsEnemy(); }
    /**
     * Here every slot other than the main hand, armor slots included, reads the offhand; Minecraft
     * keeps separate armor slots.
     */
    @Override public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : inventory.offhand.get(0); }
    @Override public void setItemSlot(EquipmentSlot slot, ItemStack stack) { if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack); else inventory.offhand.set(0, stack); }
    // A melee hit with the held item: attack damage (its modifiers applied), knockback, the weapon's hurtEnemy and wear.
    public void attack(Entity target) {
        detectEquipmentUpdates();
        ItemStack weapon = getMainHandItem();
        // Deals the full attack damage attribute, unlike Minecraft, which scales it by attack
        // cooldown and adds critical hits, sweeps and enchantment bonuses.
        if (target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE))) {
            float knockback = (float) getAttributeValue(Attributes.ATTACK_KNOCKBACK), r = getYRot() * ((float) Math.PI / 180.0F);
            if (target instanceof LivingEntity living) {
                if (knockback > 0.0F) living.knockback(knockback * 0.5F, Mth.sin(r), -Mth.cos(r));
                if (!weapon.isEmpty() && weapon.getItem().hurtEnemy(weapon, living, this)) weapon.hurtAndBreak(weapon.getItem() instanceof net.minecraft.world.item.DiggerItem ? 2 : 1, this, EquipmentSlot.MAINHAND);
            }
        }
        swing(InteractionHand.MAIN_HAND);
    }
    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.put("Inventory", inventory.save());
        tag.putInt("SelectedItemSlot", inventory.selected);
        tag.putInt("playerGameType", gameMode.ordinal());
        CompoundTag a = new CompoundTag();
        a.putBoolean("invulnerable", abilities.invulnerable);
        a.putBoolean("instabuild", abilities.instabuild);
        tag.put("abilities", a);
    }
}
