// Stand-in for net.minecraft.network.syncher.SyncedDataHolder.
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
}
