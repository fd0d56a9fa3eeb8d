// Stand-in for Minecraft's item stack: an item name and a count.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("", 0);

    public boolean isEmpty() {
        return count <= 0;
    }
}
