// Stand-in for Minecraft's MinecraftServer: its queue of tasks.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void execute(Runnable task) { tasks.add(task); }
    public void runTasks() { while (!tasks.isEmpty()) tasks.poll().run(); }
}
