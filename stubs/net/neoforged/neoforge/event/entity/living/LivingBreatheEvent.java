// Stand-in for net.neoforged.neoforge.event.entity.living.LivingBreatheEvent.
package net.neoforged.neoforge.event.entity.living;

import java.util.*;
import java.util.function.*;

public class LivingBreatheEvent extends LivingEvent {
    public LivingBreatheEvent() {  }
    public boolean canBreathe() { return false; }
    public void setCanBreathe(boolean p0) { }
}
