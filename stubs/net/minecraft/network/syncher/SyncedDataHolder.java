// Stand-in for net.minecraft.network.syncher.SyncedDataHolder.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;

public interface SyncedDataHolder {
}
