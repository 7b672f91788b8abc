// Stand-in for libGDX 0.9.9: reads a libGDX .atlas text file (pages and named regions).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Only each region's xy, size and index lines are read here, and other keys such as rotate, orig,
 * offset or a page's format and filter are skipped, whereas libGDX applies them to the regions and
 * textures.
 */
public class TextureAtlas {
	private final ArrayList<AtlasRegion> regions = new ArrayList<AtlasRegion>();

	/** Page images are loaded from the atlas file's folder; a missing file throws GdxRuntimeException. */
	public TextureAtlas(FileHandle packFile) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read()));
		try {
			Texture page = null;
			AtlasRegion region = null;
			int x = 0, y = 0;
			for (String line; (line = reader.readLine()) != null;) {
				int colon = line.indexOf(':');
				if (line.trim().length() == 0) {
					page = null;
				} else if (page == null) {
					page = new Texture(packFile.parent().child(line.trim()));
					region = null;
				} else if (colon < 0) {
					region = new AtlasRegion(page, line.trim());
					regions.add(region);
				} else if (region != null && Character.isWhitespace(line.charAt(0))) {
					String key = line.substring(0, colon).trim();
					String[] values = line.substring(colon + 1).split(",");
					if (key.equals("xy")) {
						x = Integer.parseInt(values[0].trim());
						y = Integer.parseInt(values[1].trim());
					} else if (key.equals("size")) {
						region.setRegion(x, y, Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim()));
					} else if (key.equals("index")) {
						region.index = Integer.parseInt(values[0].trim());
					}
				}
			}
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading pack file: " + packFile, e);
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
			}
		}
	}

	/** The first region with this name, or null. */
	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions)
			if (region.name.equals(name))
				return region;
		return null;
	}

	public static class AtlasRegion extends TextureRegion {
		public int index = -1;
		public String name;

		AtlasRegion(Texture texture, String name) {
			this.texture = texture;
			this.name = name;
		}
	}
}
