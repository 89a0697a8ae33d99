// Stand-in for net.minecraft.world.item.UseAnim.
package net.minecraft.world.item;

/**
 * Vanilla UseAnim has more constants than these three, such as EAT and BOW.
 */
public enum UseAnim { NONE, DRINK, BLOCK }
