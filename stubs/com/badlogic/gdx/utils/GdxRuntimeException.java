// Stand-in for libGDX 0.9.9: the unchecked exception libGDX throws, e.g. for a missing file.
package com.badlogic.gdx.utils;

public class GdxRuntimeException extends RuntimeException {
	public GdxRuntimeException(String message) {
		super(message);
	}

	public GdxRuntimeException(Throwable t) {
		super(t);
	}

	public GdxRuntimeException(String message, Throwable t) {
		super(message, t);
	}
}
