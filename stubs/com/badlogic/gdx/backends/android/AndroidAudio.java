// Stand-in for libGDX 0.9.9's Android backend: opens music files; nothing is played.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

public class AndroidAudio implements Audio {
	/** A missing file throws GdxRuntimeException. */
	public Music newMusic(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error loading audio file: " + file, e);
		}
		return new AndroidMusic();
	}
}
