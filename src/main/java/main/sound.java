/*
 * Wraps one libGDX Music loaded from the internal path "data" plus the given name. Every method
 * checks for null, so when loading fails every later call does nothing.
 */
package main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.jaldevik.SusieConfig;

public class sound {
	
	Music music;
	
	public sound(String file)
	{
		try {
			music = Gdx.audio.newMusic(Gdx.files.internal("data"+file));
		} catch (Exception e) {
			SusieConfig.logDebug("file is not found:"+"data"+file);
		}
	}
	
	public void dispose()
	{
		if(music != null)
		{
			music.dispose();
		}
	}

	public void play()
	{
		if(music != null)
		{
			music.play();
		}
	}
	
	// 音量
	public void setLevel(int l)
	{
		if(music != null)
		{
			// A level of 0..100 maps to volume 0..1; for example, 50 gives 0.5f.
			music.setVolume(l/100.0f);
		}
	}
	
	public void setLoopCount(int count)
	{
		if(music != null)
		{
			// Any negative count loops forever. Zero or any positive count plays once.
			if(count < 0)
			{
				music.setLooping(true);
			}
			else
			{
				music.setLooping(false);
			}
		}
	}
	
	public void stop()
	{
		if(music != null)
		{
			// pause keeps the playback position, so play continues from the same point.
			music.pause();
		}
	}
}
