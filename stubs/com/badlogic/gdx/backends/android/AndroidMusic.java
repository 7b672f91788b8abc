// Stand-in for libGDX 0.9.9's Android backend: keeps a track's play, volume and looping state; plays nothing.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Music;

public class AndroidMusic implements Music {
	private boolean playing, looping, disposed;
	private float volume = 1;

	AndroidMusic() {
	}

	public void play() {
		if (!disposed)
			playing = true;
	}

	public void pause() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean isLooping) {
		looping = isLooping;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public float getVolume() {
		return volume;
	}

	public void dispose() {
		playing = false;
		disposed = true;
	}
}
