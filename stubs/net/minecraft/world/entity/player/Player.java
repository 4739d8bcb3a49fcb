// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;

public class Player {
    public BlockPos position = new BlockPos(0, 64, 0);
    public BlockPos blockPosition() { return position; }
}
