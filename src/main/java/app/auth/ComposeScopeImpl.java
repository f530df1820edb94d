package app.auth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** A composer: the values provided for locals and the slots remembered in call order. */
public class ComposeScopeImpl implements ComposeScope {
    public final Map<LocalKey, Object> locals = new HashMap<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    /** The next slot to read; a new composition pass starts again at 0. */
    public int cursor;

    public Object consume(LocalKey key) {
        if (!locals.containsKey(key)) {
            // A local must be provided before it is read; a provided null is returned as null.
            throw new IllegalStateException("CompositionLocal " + key.name + " not present");
        }
        return locals.get(key);
    }

    /** True when value differs from the one in the next slot, which then holds value. */
    public boolean changed(Object value) {
        // Consumes one slot whether or not the value changed.
        boolean changed = !Objects.equals(rememberedValue(), value);
        if (changed) {
            updateRememberedValue(value);
        }
        return changed;
    }

    public Object rememberedValue() {
        // Past the end this reads EMPTY, and the cursor still advances so slots stay in call
        // order.
        Object value = cursor < slots.size() ? slots.get(cursor) : SlotMarker.EMPTY;
        cursor++;
        return value;
    }

    /** Stores value in the slot read last. */
    public void updateRememberedValue(Object value) {
        // Pads with EMPTY so cursor - 1 is a valid index; without an earlier rememberedValue the
        // cursor is 0 and set throws.
        while (slots.size() < cursor) {
            slots.add(SlotMarker.EMPTY);
        }
        slots.set(cursor - 1, value);
    }
}
