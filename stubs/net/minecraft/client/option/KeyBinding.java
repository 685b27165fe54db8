// Stand-in for the game's key binding: counts the presses of its key.
package net.minecraft.client.option;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.util.InputUtil;

public class KeyBinding {
    public static final List<KeyBinding> REGISTERED = new ArrayList<>();
    private final int code;
    private int timesPressed;

    /**
     * Ignores the name, input type and category, which the game keeps for its controls screen.
     */
    public KeyBinding(String translationKey, InputUtil.Type type, int code, Category category) { this.code = code; }

    public static void onKeyPressed(int code) {
        for (KeyBinding binding : REGISTERED) if (binding.code == code) binding.timesPressed++;
    }

    public boolean wasPressed() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public enum Category { MISC }
}
