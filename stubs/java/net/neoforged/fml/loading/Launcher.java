// Stand-in for the NeoForge 21.1 loader's start of a game: it does the host's part for the one mod
// on the classpath, in NeoForge's order, and no more. Argument: client (default) or server.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.IItemDecorator;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    /** The client's baked models, after ModelEvent.ModifyBakingResult. */
    public static final Map<ModelResourceLocation, BakedModel> BAKED_MODELS = new HashMap<>();
    /** The client's entity renderers and item decorators. */
    public static final Map<EntityType<?>, EntityRenderer<?>> ENTITY_RENDERERS = new HashMap<>();
    public static final Map<Item, List<IItemDecorator>> ITEM_DECORATORS = new HashMap<>();

    private Launcher() { }

    public static void main(String[] args) throws Exception {
        String modId = start(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT, Path.of("."), bus -> { });
        for (Block block : BuiltInRegistries.BLOCK.stream().toList()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            if (id.getNamespace().equals(modId)) {
                System.out.printf("%s  \"%s\"  %s, light %d%n", id, block.getName().getString(), block.getClass().getSimpleName(),
                        block.defaultBlockState().getLightEmission());
            }
        }
    }

    /**
     * Starts the game in {@code dist} with {@code gameDir} as its folder; {@code otherMod} gets the
     * mod bus before the registries are filled, as another mod would. Returns the mod id.
     */
    public static String start(Dist dist, Path gameDir, Consumer<IEventBus> otherMod) throws Exception {
        Items.AIR.asItem(); // vanilla's blocks and items exist before any mod is loaded
        URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        Config mods = new TomlParser().parse(new InputStreamReader(modsToml.openStream()));
        String modId = mods.<List<Config>>get("mods").get(0).get("modId");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Every class under the mod's root is loaded, without initializing, so its
                // annotations can be read; NeoForge reads @Mod and @EventBusSubscriber from
                // scanned class data and loads no class for that.
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            }
        }

        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value()
                .equals(modId)).findFirst().orElseThrow();
        Path configDir = Files.createDirectories(gameDir.resolve("config"));
        modClass.getConstructor(ModContainer.class, IEventBus.class).newInstance(new ModContainer(modId, modBus, configDir), modBus);
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist)
                    && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        Class<? extends Event> event = method.getParameterTypes()[0].asSubclass(Event.class);
                        listen(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS, event, method);
                    }
                }
            }
        }
        otherMod.accept(modBus);

        BuiltInRegistries.REGISTRY.stream().toList().forEach(registry -> modBus.post(new RegisterEvent(registry)));
        BuiltInRegistries.REGISTRY.stream().forEach(Registry::freeze);
        modBus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new RegisterColorHandlersEvent.Block(Minecraft.getInstance().getBlockColors()));
            modBus.post(new RegisterColorHandlersEvent.Item(Minecraft.getInstance().getItemColors()));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(ENTITY_RENDERERS));
            modBus.post(new RegisterItemDecorationsEvent(ITEM_DECORATORS));
            // Each block state and item gets an empty placeholder model, so a lookup by any
            // registered location finds something; the game bakes its models from the resource
            // packs' model files.
            BuiltInRegistries.BLOCK.stream().forEach(block -> block.getStateDefinition().getPossibleStates().forEach(state ->
                    BAKED_MODELS.put(BlockModelShaper.stateToModelLocation(BuiltInRegistries.BLOCK.getKey(block), state), new BakedModel() { })));
            BuiltInRegistries.ITEM.stream().forEach(item ->
                    BAKED_MODELS.put(ModelResourceLocation.inventory(BuiltInRegistries.ITEM.getKey(item)), new BakedModel() { }));
            modBus.post(new ModelEvent.ModifyBakingResult(BAKED_MODELS));
        }

        Map<String, String> texts = new HashMap<>();
        eachJson("assets", "lang", (id, json) -> json.entrySet().forEach(e -> {
            if (id.getPath().equals("en_us")) {
                texts.put(e.getKey(), e.getValue().getAsString());
            }
        }));
        // Only en_us is read, from folders on the classpath; the game loads en_us and then the
        // chosen language from its resource packs.
        Language.inject(new Language(texts));
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        // Each recipe file goes straight through its serializer, and any exception ends the start;
        // the game's recipe manager logs a bad recipe and loads the rest.
        eachJson("data", "recipe", (id, json) -> recipes.add(new RecipeHolder<>(id, BuiltInRegistries.RECIPE_SERIALIZER
                .get(ResourceLocation.parse(json.get("type").getAsString())).fromJson(json))));
        new ServerLevel().getRecipeManager().replaceRecipes(recipes);
        bindTags(BuiltInRegistries.BLOCK, "block");
        bindTags(BuiltInRegistries.ITEM, "item");
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
        return modId;
    }

    /** Adds a static @SubscribeEvent method to the bus that its class names. */
    private static <T extends Event> void listen(IEventBus bus, Class<T> event, Method method) {
        SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
        method.setAccessible(true);
        bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), event, e -> {
            try {
                method.invoke(null, e);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(method + " failed", ex);
            }
        });
    }

    /** Binds the {@code data/<namespace>/tags/<folder>/<path>.json} files ("values": ids) as the registry's tags. */
    private static <T> void bindTags(Registry<T> registry, String folder) throws Exception {
        Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();
        eachJson("data", "tags/" + folder, (id, json) -> {
            List<Holder<T>> members = tags.computeIfAbsent(TagKey.create(registry.key(), id), tag -> new ArrayList<>());
            for (JsonElement value : json.getAsJsonArray("values")) {
                // Each entry is read as a plain id: an object entry throws, a #tag reference is
                // not resolved as a nested tag, and an id not in the registry is skipped, where
                // the game resolves nested tags and refuses a tag whose required entry is missing.
                registry.getHolder(ResourceLocation.parse(value.getAsString())).ifPresent(members::add);
            }
        });
        registry.bindTags(tags);
    }

    /** Each {@code <root>/<namespace>/<folder>/<path>.json} in the classpath's folders, as {@code namespace:path}. */
    private static void eachJson(String root, String folder, BiConsumer<ResourceLocation, JsonObject> action) throws Exception {
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(root))) {
            try (Stream<Path> namespaces = Files.list(Path.of(url.toURI()))) {
                for (Path namespace : namespaces.toList()) {
                    Path dir = namespace.resolve(folder);
                    try (Stream<Path> files = Files.isDirectory(dir) ? Files.walk(dir) : Stream.empty()) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                            String path = dir.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
                            action.accept(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), path.substring(0,
                                    path.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                        }
                    }
                }
            }
        }
    }
}
