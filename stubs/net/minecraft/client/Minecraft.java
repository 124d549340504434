// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.concurrent.Executor;
import net.minecraft.world.level.Level;

public class Minecraft implements Executor {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Never null, unlike Minecraft outside a world.
     */
    public final Level level = new Level();
    public static Minecraft getInstance() { return INSTANCE; }
    public void execute(Runnable task) { task.run(); }
}
