// Stand-in for the Bukkit 1.8 API (not the real server): a plugin's plugin.yml: main class, version, authors, commands.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream) {
		map = new Yaml().load(stream);
	}

	public String getMain() {
		// A missing main gives the string "null" in this stub, unlike Bukkit, which rejects such a
		// plugin.yml.
		return String.valueOf(map.get("main"));
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		Object authors = map.get("authors");
		return authors == null ? Collections.<String>emptyList() : (List<String>) authors;
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object commands = map.get("commands");
		return commands == null ? Collections.<String, Map<String, Object>>emptyMap() : (Map<String, Map<String, Object>>) commands;
	}
}
