// Stand-in for Forge 47's net.minecraftforge.fml.ModLoader (Forge is not on any registry): finds the mods on the
// class path through META-INF/mods.toml, builds them and posts the loading events in Forge's order.
package net.minecraftforge.fml;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ModLoader {
	private static final ModLoader INSTANCE = new ModLoader();

	private record ModFile(String location, List<String> modIds, Map<String, List<String>> dependencies, List<String> classNames) {
	}

	private record LoadedMod(String modId, IEventBus bus, Object instance) {
	}

	private final List<LoadedMod> mods = new ArrayList<>();
	private final Map<ResourceKey<CreativeModeTab>, List<Item>> tabContents = new LinkedHashMap<>();
	private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new LinkedHashMap<>();
	private boolean loaded;

	public static ModLoader get() {
		return INSTANCE;
	}

	public synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : ModLoader.class.getClassLoader();
		List<ModFile> files = findModFiles(loader);
		Map<String, ModFile> byId = new LinkedHashMap<>();
		for (ModFile file : files)
			for (String id : file.modIds())
				if (byId.putIfAbsent(id, file) != null)
					throw new IllegalStateException("Mod " + id + " is present twice: " + byId.get(id).location() + " and " + file.location());
		Set<String> order = new LinkedHashSet<>();
		for (String id : byId.keySet())
			addInOrder(id, byId, order, new LinkedHashSet<>());
		for (String id : order)
			construct(id, byId.get(id), loader);
		for (IForgeRegistry<?> registry : ForgeRegistries.hostRegistries())
			postAll(() -> new RegisterEvent(registry));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
		postAll(() -> new EntityAttributeCreationEvent(attributes));
		ForgeHooks.hostPutAttributes(attributes);
		postAll(RegisterCapabilitiesEvent::new);
		postAll(FMLCommonSetupEvent::new);
		// Client-only events are posted without a side check; FMLEnvironment.dist is fixed to
		// CLIENT in this stub, while Forge sets it from the launch.
		postAll(FMLClientSetupEvent::new);
		postAll(RegisterKeyMappingsEvent::new);
		postAll(RegisterParticleProvidersEvent::hostForClient);
		postAll(() -> new EntityRenderersEvent.RegisterLayerDefinitions(layerDefinitions));
		// Only the ResourceKey fields declared on CreativeModeTabs are used, and contents are
		// built once here. So tabs that mods register get no contents event, unlike Forge, which
		// posts for each registered tab when tab contents are built.
		for (ResourceKey<CreativeModeTab> tab : vanillaTabs()) {
			List<Item> entries = new ArrayList<>();
			postAll(() -> new BuildCreativeModeTabContentsEvent(tab, entries));
			tabContents.put(tab, entries);
		}
	}

	private void postAll(Supplier<? extends Event> factory) {
		for (LoadedMod mod : mods) {
			Event event = factory.get();
			mod.bus().post(event);
			// The work a mod enqueues runs right after that mod's handlers, on this thread. Forge
			// dispatches these events to the mods in parallel and runs the queued work on the main
			// thread after all of them finish.
			if (event instanceof ParallelDispatchEvent parallel)
				parallel.hostRunEnqueuedWork();
		}
	}

	private static void addInOrder(String id, Map<String, ModFile> byId, Set<String> order, Set<String> visiting) {
		if (order.contains(id) || !byId.containsKey(id))
			return;
		if (!visiting.add(id))
			throw new IllegalStateException("Mods depend on each other in a loop: " + visiting);
		// Each listed dependency is ordered before the mod, and ids with no mod here are skipped
		// silently. Unlike Forge, the mandatory, versionRange and ordering keys are not read.
		for (String dep : byId.get(id).dependencies().getOrDefault(id, List.of()))
			addInOrder(dep, byId, order, visiting);
		order.add(id);
	}

	private void construct(String modId, ModFile file, ClassLoader loader) {
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (String name : file.classNames()) {
			try {
				Class<?> c = Class.forName(name, false, loader);
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					modClass = c;
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				// The dist comes from the fixed FMLEnvironment.dist, so subscribers limited to
				// DEDICATED_SERVER are never registered.
				if (sub != null && (sub.modid().isEmpty() ? file.modIds().get(0) : sub.modid()).equals(modId) && Arrays.asList(sub.value()).contains(FMLEnvironment.dist))
					subscribers.add(c);
			} catch (Throwable e) {
				// a class that cannot be linked here is no mod class and no subscriber
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class in " + file.location());
		IEventBus bus = new EventBus();
		FMLJavaModLoadingContext.hostBegin(bus);
		Object instance;
		try {
			instance = modClass.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Mod " + modId + " has no usable constructor", e);
		}
		mods.add(new LoadedMod(modId, bus, instance));
		for (Class<?> c : subscribers) {
			try {
				// as Forge's automatic subscriber: the class is initialised (static fields such as game rules) when registered
				Class.forName(c.getName(), true, loader);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			(c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
		}
	}

	@SuppressWarnings("unchecked")
	private static List<ResourceKey<CreativeModeTab>> vanillaTabs() {
		List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>();
		for (Field f : CreativeModeTabs.class.getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers()) || f.getType() != ResourceKey.class)
				continue;
			try {
				f.setAccessible(true);
				tabs.add((ResourceKey<CreativeModeTab>) f.get(null));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return tabs;
	}

	private static List<ModFile> findModFiles(ClassLoader loader) {
		List<ModFile> files = new ArrayList<>();
		try {
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				files.add(readModFile(tomls.nextElement()));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read the mods on the class path", e);
		}
		return files;
	}

	private static ModFile readModFile(URL toml) throws IOException, URISyntaxException {
		List<String> modIds = new ArrayList<>();
		Map<String, List<String>> dependencies = new HashMap<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
			String section = "";
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("[")) {
					section = line.replaceAll("[\\[\\]\\s]", "");
					continue;
				}
				int eq = line.indexOf('=');
				if (line.startsWith("#") || eq < 0 || !line.substring(0, eq).trim().equals("modId"))
					continue;
				String value = line.substring(eq + 1).trim();
				// Only modId lines are parsed, not full TOML as in Forge. The value is the text
				// between its first character and the next same character, so "examplemod" gives
				// examplemod.
				value = value.substring(1, value.indexOf(value.charAt(0), 1));
				if (section.equals("mods"))
					modIds.add(value);
				else if (section.startsWith("dependencies."))
					dependencies.computeIfAbsent(section.substring("dependencies.".length()), k -> new ArrayList<>()).add(value);
			}
		}
		List<String> classNames = new ArrayList<>();
		if ("jar".equals(toml.getProtocol())) {
			JarURLConnection connection = (JarURLConnection) toml.openConnection();
			try (JarFile jar = new JarFile(Paths.get(connection.getJarFileURL().toURI()).toFile())) {
				for (JarEntry entry : Collections.list(jar.entries()))
					addClassName(entry.getName(), classNames);
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(Files::isRegularFile).forEach(p -> addClassName(root.relativize(p).toString().replace('\\', '/'), classNames));
			}
		}
		return new ModFile(toml.toString(), modIds, dependencies, classNames);
	}

	private static void addClassName(String path, List<String> classNames) {
		if (path.endsWith(".class") && !path.endsWith("module-info.class") && !path.endsWith("package-info.class"))
			classNames.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
	}

	private List<String> loadedModIds() {
		List<String> ids = new ArrayList<>();
		for (LoadedMod mod : mods)
			ids.add(mod.modId());
		return ids;
	}

	public synchronized Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions() {
		return Collections.unmodifiableMap(layerDefinitions);
	}

	public synchronized List<Item> hostTabContents(ResourceKey<CreativeModeTab> tab) {
		return Collections.unmodifiableList(tabContents.getOrDefault(tab, List.of()));
	}

	public synchronized List<String> report() {
		List<String> lines = new ArrayList<>();
		List<String> ids = loadedModIds();
		lines.add("[mods] " + String.join(", ", ids));
		for (IForgeRegistry<?> registry : ForgeRegistries.hostRegistries()) {
			List<String> names = new ArrayList<>();
			for (ResourceLocation key : registry.getKeys())
				if (ids.contains(key.m_135827_()))
					names.add(key.toString());
			if (!names.isEmpty())
				lines.add("[registry] " + registry.getRegistryName() + " (" + names.size() + "): " + String.join(", ", names));
		}
		for (Map.Entry<ResourceKey<CreativeModeTab>, List<Item>> tab : tabContents.entrySet()) {
			if (tab.getValue().isEmpty())
				continue;
			List<String> names = new ArrayList<>();
			for (Item item : tab.getValue())
				names.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
			lines.add("[tab] " + tab.getKey().m_135782_() + " (" + names.size() + "): " + String.join(", ", names));
		}
		return lines;
	}
}
