// Stand-in of Minecraft (not the real game): plain server-side player; opening a menu also opens it on the in-process client.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private int containerCounter;

    public ServerPlayer(ServerLevel level, GameProfile gameProfile) {
        super(level, gameProfile);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    @Override
    public void tick() {
        super.tick();
        if (containerMenu != null) {
            containerMenu.broadcastChanges();
        }
    }

    @Override
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        // Ids here count up without end, while the game's counter wraps after 100 back to 1.
        int id = ++containerCounter;
        AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        // The earlier menu is not closed first, as the game does.
        containerMenu = menu;
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player != null) {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
            extraData.accept(buf);
            MenuScreens.create(menu.getType(), minecraft, id, provider.getDisplayName(), buf);
            AbstractContainerMenu clientMenu = minecraft.player.containerMenu;
            menu.setSynchronizer((m, dataId, value) -> clientMenu.setData(dataId, value));
        }
        return OptionalInt.of(id);
    }
}
