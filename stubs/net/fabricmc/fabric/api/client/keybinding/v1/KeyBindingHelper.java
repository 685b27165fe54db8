// Stand-in for Fabric API's key binding registration.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.option.KeyBinding;

public class KeyBindingHelper {
    public static KeyBinding registerKeyBinding(KeyBinding binding) {
        KeyBinding.REGISTERED.add(binding);
        return binding;
    }
}
