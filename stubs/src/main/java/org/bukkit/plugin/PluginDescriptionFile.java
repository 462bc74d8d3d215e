// Stand-in for Bukkit's plugin description: the "key: value" lines of plugin.yml.
package org.bukkit.plugin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginDescriptionFile {
	private final Map<String, String> values = new HashMap<>();

	/**
	 * Splits lines at the first colon instead of parsing YAML as Bukkit does.
	 */
	public PluginDescriptionFile(InputStream stream) {
		new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).lines().forEach(line -> {
			int colon = line.indexOf(':');
			if (colon > 0) {
				values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			}
		});
	}

	public String getMain() {
		return values.get("main");
	}

	public String getVersion() {
		return values.get("version");
	}

	public List<String> getAuthors() {
		return Arrays.asList(values.get("authors").replaceAll("[\\[\\]]", "").split("\\s*,\\s*"));
	}
}
