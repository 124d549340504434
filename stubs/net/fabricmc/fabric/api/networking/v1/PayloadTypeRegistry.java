// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

public class PayloadTypeRegistry {
    public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(); }
    public static PayloadTypeRegistry clientboundPlay() { return new PayloadTypeRegistry(); }
    /**
     * Ignores both arguments; Fabric records the codec.
     */
    public void register(Object type, Object codec) { }
}
