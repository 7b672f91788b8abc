package com.telroRix;

import java.lang.reflect.Field;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric leaves every javax.* class to the JVM's own class loader, so the game's
 * javax.microedition layer would see a second, empty copy of libGDX and of the game. This runner
 * makes the sandbox load that layer too. Each test gets a sandbox of its own, as each run of the program
 * gets a process of its own: the game keeps its state in statics.
 */
public class GameTestRunner extends RobolectricTestRunner {
	public GameTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Wraps the default configuration built for each test method.
		return new J2meConfiguration(super.createClassLoaderConfig(method), method);
	}

	static class J2meConfiguration extends InstrumentationConfiguration {
		private final FrameworkMethod method;

		J2meConfiguration(InstrumentationConfiguration c, FrameworkMethod method) {
			// The super constructor takes these nine collections, read by name from the default
			// configuration. A field missing from the Robolectric in use ends in
			// IllegalStateException.
			super(field(c, "classNameTranslations"), field(c, "interceptedMethods"), field(c, "instrumentedPackages"),
					field(c, "instrumentedClasses"), field(c, "classesToNotAcquire"), field(c, "packagesToNotAcquire"),
					field(c, "classesToNotInstrument"), field(c, "packagesToNotInstrument"),
					field(c, "classesToNotInstrumentRegex"));
			this.method = method;
		}

		@Override
		public boolean equals(Object o) {
			// Robolectric shares a sandbox between equal configurations. Putting the method in
			// equals and hashCode gives each test its own sandbox, and so fresh statics.
			return o instanceof J2meConfiguration && method.equals(((J2meConfiguration) o).method) && super.equals(o);
		}

		@Override
		public int hashCode() {
			// Kept in line with equals.
			return 31 * super.hashCode() + method.hashCode();
		}

		@Override
		public boolean shouldAcquire(String name) {
			// Only javax.microedition.khronos stays with the JVM's loader; the rest of
			// javax.microedition is loaded in the sandbox.
			return name.startsWith("javax.microedition.") && !name.startsWith("javax.microedition.khronos.")
					|| super.shouldAcquire(name);
		}

		@SuppressWarnings("unchecked")
		private static <T> T field(InstrumentationConfiguration c, String name) {
			try {
				Field f = InstrumentationConfiguration.class.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(c);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
