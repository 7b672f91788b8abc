// Stand-in for libGDX 0.9.9: loads an effect file and its images, keeps position and running time; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ParticleEffect {
	private final ArrayList<Texture> textures = new ArrayList<Texture>();
	private float x, y, time;
	private boolean started;

	public ParticleEffect() {
	}

	/**
	 * Each emitter's image is named on the line after "- Image Path -"; only its file name is used,
	 * inside imagesDir. A missing effect file or image throws GdxRuntimeException.
	 */
	public void load(FileHandle effectFile, FileHandle imagesDir) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.read()));
		try {
			for (String line; (line = reader.readLine()) != null;) {
				if (!line.trim().equals("- Image Path -"))
					continue;
				String path = reader.readLine();
				if (path == null)
					throw new GdxRuntimeException("Error loading effect: " + effectFile);
				String name = new File(path.trim().replace('\\', '/')).getName();
				textures.add(new Texture(imagesDir.child(name)));
			}
		} catch (IOException e) {
			throw new GdxRuntimeException("Error loading effect: " + effectFile, e);
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
			}
		}
	}

	public void start() {
		started = true;
		time = 0;
	}

	/** Advances the effect's time while it runs. */
	public void update(float delta) {
		if (started)
			time += delta;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Empty here; libGDX draws each emitter's particles with the batch.
	 */
	public void draw(SpriteBatch spriteBatch) {
	}

	public void dispose() {
		for (Texture texture : textures)
			texture.dispose();
		textures.clear();
	}
}
