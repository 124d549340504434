// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyMapping {
    public enum Category { MOVEMENT }
    public KeyMapping(String name, int key, Category category) { }
    /**
     * Always false, unlike real key state.
     */
    public boolean isDown() { return false; }
    public boolean consumeClick() { return false; }
}
