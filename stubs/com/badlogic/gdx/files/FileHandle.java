// Stand-in for libGDX 0.9.9: a file path of a given type; AndroidFileHandle reads assets and places local files.
package com.badlogic.gdx.files;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHandle {
	protected File file;
	protected FileType type;

	protected FileHandle(File file, FileType type) {
		this.file = file;
		this.type = type;
	}

	public String path() {
		return file.getPath().replace('\\', '/');
	}

	public String name() {
		return file.getName();
	}

	public FileType type() {
		return type;
	}

	/** The file on disk; for a Local handle the backend resolves it inside the app's storage. */
	public File file() {
		return file;
	}

	public InputStream read() {
		try {
			return new FileInputStream(file());
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", e);
		}
	}

	public byte[] readBytes() {
		InputStream in = read();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + this, e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	public void writeBytes(byte[] bytes, boolean append) {
		if (type == FileType.Internal)
			throw new GdxRuntimeException("Cannot write to an internal file: " + file);
		File target = file();
		if (target.getParentFile() != null)
			target.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(target, append)) {
			out.write(bytes);
		} catch (IOException e) {
			throw new GdxRuntimeException("Error writing file: " + file + " (" + type + ")", e);
		}
	}

	public FileHandle child(String name) {
		return new FileHandle(file.getPath().length() == 0 ? new File(name) : new File(file, name), type);
	}

	public FileHandle parent() {
		File parent = file.getParentFile();
		return new FileHandle(parent == null ? new File("") : parent, type);
	}

	public boolean exists() {
		return file().exists();
	}

	/**
	 * An internal handle is not refused in this stub, unlike libGDX, which throws
	 * GdxRuntimeException when asked to delete an internal file.
	 */
	public boolean delete() {
		return file().delete();
	}

	public String toString() {
		return path();
	}
}
