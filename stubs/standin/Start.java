// Stand-in of the NeoForge loader (not the real one): loads the mod as the game does; `data <dir>` runs the data generators.
package standin;

import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import mezz.jei.library.runtime.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import io.netty.buffer.Unpooled;
import net.minecraft.core.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Start {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final List<ModContainer> MODS = new ArrayList<>();
    public static Path gameDir = Path.of(System.getProperty("standin.gameDir", "run"));
    public static final Map<ResourceLocation, ResourceLocation> ATLASES = new HashMap<>();
    public static ServerLevel level;
    public static JeiRuntime jei;
    private static final List<Class<?>> CLASSES = new ArrayList<>();
    private static boolean booted;

    public static void main(String[] args) throws Exception {
        if (args.length > 1 && args[0].equals("data")) {
            construct();
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(),
                    CompletableFuture.completedFuture(null)));
            generator.run();
            return;
        }
        boot();
        for (ModContainer mod : MODS) {
            for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
                long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).count();
                if (count > 0) {
                    System.out.println(registry.key().location() + ": " + count + " " + mod.getModId() + " entries");
                }
            }
        }
        System.out.println("recipes loaded: " + level.getRecipeManager().getRecipes().size());
        MODS.forEach(mod -> mod.configs.forEach(config -> System.out.println("config: " + configDir().resolve(config.getFileName()))));
    }

    public static Path configDir() {
        return gameDir.resolve("config");
    }

    // Constructs the mods, registers subscribers and fires registration; the data run stops here.
    public static synchronized void construct() throws IOException, ReflectiveOperationException, URISyntaxException {
        if (!MODS.isEmpty()) {
            return;
        }
        Bootstrap.bootStrap();
        Path root = Path.of(Start.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                CLASSES.add(Class.forName(name.substring(0, name.length() - 6), false, Start.class.getClassLoader()));
            }
        }
        for (Class<?> type : CLASSES) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                ModContainer container = new ModContainer(mod.value());
                MODS.add(container);
                // Only a constructor taking exactly (IEventBus, ModContainer) is accepted, and
                // every mod shares MOD_BUS; FML gives each mod its own bus and also allows other
                // parameter orders, fewer parameters or a Dist.
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, container);
            }
        }
        for (Class<?> type : CLASSES) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
            }
        }
        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(registries::add);
        List<Registry<?>> first = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.ITEM);
        registries.removeAll(first);
        registries.addAll(0, first);
        for (Registry<?> registry : registries) {
            MOD_BUS.post(new RegisterEvent(registry.key(), registry));
        }
    }

    // A player joins: the server player and the client's local player, with its game mode.
    public static ServerPlayer join(String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
        ServerPlayer player = new ServerPlayer(level, profile);
        level.addFreshEntity(player);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.player = new LocalPlayer(minecraft.level, profile);
        minecraft.gameMode = new MultiPlayerGameMode(player);
        return player;
    }

    // Server ticks, as the game's server loop runs them.
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
            level.tick(() -> true);
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
        }
    }

    // The client's copy of a recipe, sent through its serializer's stream codec as the game's recipe packet does.
    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> T send(T recipe) {
        StreamCodec<RegistryFriendlyByteBuf, T> codec = ((RecipeSerializer<T>) recipe.getSerializer()).streamCodec();
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.HOST);
        codec.encode(buffer, recipe);
        return codec.decode(buffer);
    }

    public static synchronized void boot() throws Exception {
        if (booted) {
            return;
        }
        construct();
        booted = true;
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        // Furnaces get one whole-container InvWrapper whatever the side, whereas NeoForge gives
        // sided block entities such as the furnace a SidedInvWrapper for each face.
        MOD_BUS.addListener((RegisterCapabilitiesEvent event) -> event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BlockEntityType.FURNACE, (be, side) -> new InvWrapper(be)));
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        for (ModContainer mod : MODS) {
            for (ModConfig config : mod.configs) {
                config.load(configDir());
            }
        }
        TagLoader.loadAll();
        LootTable.loadAll();
        level = new ServerLevel();
        level.getRecipeManager().load();
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = new ClientLevel(level);
        RecipeManager received = new RecipeManager(RegistryAccess.HOST);
        received.replaceRecipes(level.getRecipeManager().getRecipes().stream().<RecipeHolder<?>>map(holder -> new RecipeHolder<>(holder.id(), send(holder.value()))).toList());
        minecraft.connection = new ClientPacketListener(received);
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(new RegisterMenuScreensEvent());
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
        MOD_BUS.post(new RegisterClientExtensionsEvent());
        MOD_BUS.post(new RegisterMaterialAtlasesEvent(ATLASES));
        jei = JeiRuntime.load(CLASSES);
    }
}
