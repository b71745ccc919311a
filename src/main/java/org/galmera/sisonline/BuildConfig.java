package org.galmera.sisonline;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
