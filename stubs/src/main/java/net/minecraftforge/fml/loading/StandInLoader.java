// Stand-in for Forge's mod loader: finds the mod by META-INF/mods.toml (modId read with a plain line parse), scans its classpath folder for @Mod, @Mod.EventBusSubscriber and @JeiPlugin classes, constructs the mod, injects its subscribers (as Forge does, after construction), posts the registry and lifecycle events on its mod bus and runs the JEI plugins; main prints what the mod registered.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.StandInJeiRuntime;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads only one mod, the one whose mods.toml the class loader lists first, where Forge's loader
 * loads every mod it finds; every step runs on the calling thread during the first call to load.
 */
public final class StandInLoader
{
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    /** Vanilla holders that register their content in ForgeRegistries from their static init. */
    private static final String[] VANILLA = { "net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.world.gen.feature.Feature" };

    private static StandInLoader instance;

    private final ClassLoader classLoader;
    private final String modId;
    private final IEventBus modBus = new EventBus();

    private StandInLoader()
    {
        final ClassLoader context = Thread.currentThread().getContextClassLoader();
        classLoader = context != null ? context : StandInLoader.class.getClassLoader();
        final URL modsToml = findModsToml();
        modId = readModId(modsToml);
        final List<Class<?>> classes = scan(modsToml);

        for (final String holder : VANILLA)
            load(holder, true);

        ModLoadingContext.get().setActive(modId, modBus);
        try
        {
            for (final Class<?> type : classes)
            {
                final Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId))
                    construct(type);
            }
            for (final Class<?> type : classes)
            {
                final Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // The Dist list of EventBusSubscriber is never read, so a client-only subscriber
                // is registered on every run, while Forge registers a class only when its dists
                // include the running one.
                if (subscriber != null && (subscriber.modid().isEmpty() ? modId : subscriber.modid()).equals(modId))
                    subscriber.bus().bus().get().register(type);
            }
            // Forge posts a Register event for every registry; here only these six are posted, so
            // listeners for any other registry never run.
            post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
            post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
            post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
            post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
            post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
            post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
            post(new FMLCommonSetupEvent());
            // Posted on every run, while Forge posts FMLClientSetupEvent only on a physical
            // client.
            post(new FMLClientSetupEvent());
            post(new FMLLoadCompleteEvent());
        }
        finally
        {
            ModLoadingContext.get().setActive(null, null);
        }

        for (final Class<?> type : classes)
            if (type.isAnnotationPresent(JeiPlugin.class))
                StandInJeiRuntime.run((IModPlugin) construct(type));
    }

    /** Loads the mod the first time; afterwards returns the same loader. */
    public static synchronized StandInLoader load()
    {
        if (instance == null)
            instance = new StandInLoader();
        return instance;
    }

    /** The ids the mod added to the registry, in order. */
    public List<ResourceLocation> idsAdded(IForgeRegistry<?> registry)
    {
        return inNamespace(registry.getKeys());
    }

    private List<ResourceLocation> inNamespace(Iterable<ResourceLocation> ids)
    {
        final List<ResourceLocation> result = new ArrayList<>();
        for (final ResourceLocation id : ids)
            if (id.getNamespace().equals(modId))
                result.add(id);
        return result;
    }

    private void post(Event event)
    {
        modBus.post(event);
    }

    private URL findModsToml()
    {
        try
        {
            final Enumeration<URL> found = classLoader.getResources("META-INF/mods.toml");
            if (!found.hasMoreElements())
                throw new IllegalStateException("No mod on the class path: no META-INF/mods.toml");
            return found.nextElement();
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot search the class path for META-INF/mods.toml", e);
        }
    }

    private static String readModId(URL modsToml)
    {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                final Matcher matcher = MOD_ID.matcher(line);
                if (matcher.find())
                    return matcher.group(1);
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot read " + modsToml, e);
        }
        throw new IllegalStateException("No modId in " + modsToml);
    }

    /** Every class of the classpath folder holding mods.toml, loaded without initialising, sorted by name. */
    private List<Class<?>> scan(URL modsToml)
    {
        final List<String> names = new ArrayList<>();
        try
        {
            // The mod root is taken as two folders above mods.toml, so only an unpacked classpath
            // folder can be scanned; Forge also reads mods packed in jar files.
            final Path root = new File(modsToml.toURI()).toPath().getParent().getParent();
            try (Stream<Path> files = Files.walk(root))
            {
                files.filter(Files::isRegularFile).forEach(file -> addClassName(names, root.relativize(file).toString().replace(File.separatorChar, '/')));
            }
        }
        catch (IOException | URISyntaxException e)
        {
            throw new IllegalStateException("Cannot scan the mod at " + modsToml, e);
        }
        Collections.sort(names);
        final List<Class<?>> classes = new ArrayList<>();
        for (final String name : names)
            classes.add(load(name, false));
        return classes;
    }

    private static void addClassName(List<String> names, String path)
    {
        if (path.endsWith(".class") && !path.endsWith("module-info.class") && !path.endsWith("package-info.class"))
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
    }

    private Class<?> load(String name, boolean initialize)
    {
        try
        {
            return Class.forName(name, initialize, classLoader);
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalStateException("Cannot load " + name, e);
        }
    }

    private static Object construct(Class<?> type)
    {
        try
        {
            final Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (InvocationTargetException e)
        {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new IllegalStateException("Constructing " + type.getName() + " failed", cause);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot construct " + type.getName(), e);
        }
    }

    public static void main(String[] args)
    {
        final StandInLoader loader = load();
        System.out.println("Loaded mod " + loader.modId);
        print("blocks", loader.idsAdded(ForgeRegistries.BLOCKS));
        print("items", loader.idsAdded(ForgeRegistries.ITEMS));
        print("tile entity types", loader.idsAdded(ForgeRegistries.TILE_ENTITIES));
        print("entity types", loader.idsAdded(ForgeRegistries.ENTITIES));
        print("features", loader.idsAdded(ForgeRegistries.FEATURES));
        print("container types", loader.idsAdded(ForgeRegistries.CONTAINERS));
        print("configured features", loader.inNamespace(WorldGenRegistries.field_243653_e.keySet()));
        System.out.println("JEI categories: " + StandInJeiRuntime.getCategories().size());
        for (IRecipeCategory<?> category : StandInJeiRuntime.getCategories())
            System.out.println("  " + category.getUid() + " \"" + category.getTitle() + "\": "
                    + StandInJeiRuntime.getRecipes(category.getUid()).size() + " recipes");
    }

    private static void print(String what, List<ResourceLocation> ids)
    {
        System.out.println(what + ": " + ids.size() + " " + ids);
    }
}
