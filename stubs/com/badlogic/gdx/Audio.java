// Stand-in for libGDX 0.9.9: creates music objects.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

public interface Audio {
	public Music newMusic(FileHandle file);
}
