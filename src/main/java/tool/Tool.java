/*
 * Opens a resource as a libGDX internal file, prefixing the given path with "data", so "/a.png"
 * reads "data/a.png".
 */
package tool;

import com.badlogic.gdx.Gdx;

import java.io.InputStream;

public class Tool {
	public static InputStream getInputStream(String inputName) {
		return Gdx.files.internal("data" + inputName).read();
	}

}
