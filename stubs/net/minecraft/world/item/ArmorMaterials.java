// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item;

import net.minecraft.core.Holder;

/**
 * These materials hold no defense values, unlike Minecraft's.
 */
public class ArmorMaterials {
    public static final Holder<ArmorMaterial> LEATHER = Holder.direct(new ArmorMaterial());
    public static final Holder<ArmorMaterial> CHAIN = Holder.direct(new ArmorMaterial());
    public static final Holder<ArmorMaterial> IRON = Holder.direct(new ArmorMaterial());
}
