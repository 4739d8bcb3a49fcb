// Stand-in for Minecraft's Level: one biome everywhere.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class Level {
    public record Key(Identifier identifier) {}
    public record Holder(Optional<Key> unwrapKey) {}
    public Key dimension = new Key(Identifier.tryParse("overworld")), biome = new Key(Identifier.tryParse("plains"));
    public Key dimension() { return dimension; }
    /**
     * Ignores pos; Minecraft's Level gives the biome found there.
     */
    public Holder getBiome(BlockPos pos) { return new Holder(Optional.ofNullable(biome)); }
}
