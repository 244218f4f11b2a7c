/*
 * Stand-in for B4A's Timer: raises eventName_tick every interval while enabled, on the main thread.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled)
            return;
        this.enabled = enabled;
        generation++;
        if (enabled)
            schedule(generation);
    }

    private void schedule(final int gen) {
        BA.handler.postDelayed(() -> {
            if (!enabled || gen != generation)
                return;
            schedule(gen);
            ba.raiseEvent(this, eventName);
        }, interval);
    }
}
