// Stand-in for libGDX 0.9.9: file handles for assets (internal) and app-private storage (local).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	public enum FileType {
		Internal, Local
	}

	public FileHandle internal(String path);

	public FileHandle local(String path);

	public String getLocalStoragePath();
}
