// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

public class Player {
    private final boolean creative;

    public Player(boolean creative) {
        this.creative = creative;
    }

    /**
     * Fixed at construction, whereas Minecraft reads it from the player's game mode.
     */
    public boolean isCreative() {
        return creative;
    }
}
