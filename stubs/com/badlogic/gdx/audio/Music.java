// Stand-in for libGDX 0.9.9: a music track; the stand-in keeps its state and plays nothing.
package com.badlogic.gdx.audio;

public interface Music {
	public void play();

	public void pause();

	public boolean isPlaying();

	public void setLooping(boolean isLooping);

	public boolean isLooping();

	public void setVolume(float volume);

	public float getVolume();

	public void dispose();
}
