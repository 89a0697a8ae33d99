// Stand-in for dev.emi.emi.api.EmiPlugin.
package dev.emi.emi.api;

import java.util.*;
import java.util.function.*;

public interface EmiPlugin {
    void register(EmiRegistry p0);
}
