// Stand-in for libGDX 0.9.9's Android backend: reads internal files through the AssetManager.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AndroidFileHandle extends FileHandle {
	final AssetManager assets;

	AndroidFileHandle(AssetManager assets, File file, FileType type) {
		super(file, type);
		this.assets = assets;
	}

	public FileHandle child(String name) {
		return new AndroidFileHandle(assets, file.getPath().length() == 0 ? new File(name) : new File(file, name), type);
	}

	public FileHandle parent() {
		File parent = file.getParentFile();
		return new AndroidFileHandle(assets, parent == null ? new File("") : parent, type);
	}

	/** A local path is relative to the app's files directory. */
	public File file() {
		if (type == FileType.Local)
			return new File(Gdx.files.getLocalStoragePath(), file.getPath());
		return file;
	}

	public InputStream read() {
		if (type != FileType.Internal)
			return super.read();
		try {
			return assets.open(path());
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + file + " (Internal)", e);
		}
	}

	public boolean exists() {
		if (type != FileType.Internal)
			return super.exists();
		try {
			assets.open(path()).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
