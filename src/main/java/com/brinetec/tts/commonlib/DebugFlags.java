/*
 * Holds a single compile-time switch for verbose output, fixed to off.
 */
package com.brinetec.tts.commonlib;

public final class DebugFlags {
	public static final boolean verboseEnabled = false;
}
