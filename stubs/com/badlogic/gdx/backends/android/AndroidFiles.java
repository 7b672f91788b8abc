// Stand-in for libGDX 0.9.9's Android backend: internal files are the app's assets, local files live in getFilesDir().
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public class AndroidFiles implements Files {
	protected final AssetManager assets;
	protected final String localpath;

	public AndroidFiles(AssetManager assets, String localpath) {
		this.assets = assets;
		this.localpath = localpath.endsWith("/") ? localpath : localpath + "/";
	}

	public FileHandle internal(String path) {
		return new AndroidFileHandle(assets, new File(path), FileType.Internal);
	}

	public FileHandle local(String path) {
		return new AndroidFileHandle(assets, new File(path), FileType.Local);
	}

	public String getLocalStoragePath() {
		return localpath;
	}
}
