// Host helper of the Minecraft 1.20.1 stand-in: reads data and asset files from every class-path root, as the game's resource packs do.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class HostResources {
	private HostResources() {
	}

	public static Map<String, String> find(String dir, String suffix) {
		Map<String, String> found = new TreeMap<>();
		try {
			for (String root : roots(dir)) {
				if (root.startsWith("jar:")) {
					JarURLConnection c = (JarURLConnection) new URL(root).openConnection();
					c.setUseCaches(false);
					try (JarFile jar = c.getJarFile()) {
						for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
							JarEntry e = en.nextElement();
							if (!e.isDirectory() && e.getName().startsWith(dir + "/") && e.getName().endsWith(suffix) && !found.containsKey(e.getName())) {
								try (InputStream in = jar.getInputStream(e)) {
									found.put(e.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
								}
							}
						}
					}
				} else {
					Path base = Paths.get(new URL(root).toURI());
					Path start = base.resolve(dir);
					if (!Files.isDirectory(start))
						continue;
					try (Stream<Path> s = Files.walk(start)) {
						for (Path p : (Iterable<Path>) s::iterator) {
							String rel = base.relativize(p).toString().replace('\\', '/');
							if (Files.isRegularFile(p) && rel.endsWith(suffix) && !found.containsKey(rel))
								found.put(rel, Files.readString(p));
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + dir + " from the class path", e);
		}
		return found;
	}

	private static Set<String> roots(String dir) throws IOException {
		Set<String> roots = new LinkedHashSet<>();
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if (cl == null)
			cl = HostResources.class.getClassLoader();
		for (String marker : new String[]{dir, "META-INF/mods.toml"}) {
			for (Enumeration<URL> en = cl.getResources(marker); en.hasMoreElements();) {
				String url = en.nextElement().toString();
				if (url.endsWith("/"))
					url = url.substring(0, url.length() - 1);
				roots.add(url.substring(0, url.length() - marker.length()));
			}
		}
		return roots;
	}
}
