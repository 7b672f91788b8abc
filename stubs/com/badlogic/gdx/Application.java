// Stand-in for libGDX 0.9.9: the running application.
package com.badlogic.gdx;

public interface Application {
	public void exit();
}
